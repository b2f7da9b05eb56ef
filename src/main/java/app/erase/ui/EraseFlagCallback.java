/*
 * Marks the owning EraseImage as showing an ad from onBegin until onFinish. ToggleEraseClick reads
 * that isAdShown flag to decide whether to reveal the ad layout.
 */
package app.erase.ui;

import com.dalladex.myheart.EraserPerson.EraseImage;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.AdCallback;
import app.callbacks.CallbackResult;

/**
 * Sets or clears the isAdShown flag of EraseImage.
 * mode 0 updates the flag, other modes do nothing.
 */
public final class EraseFlagCallback extends AdCallback {

    public final int mode;
    public final AppCompatActivity owner;

    /**
     * When mode is 0, owner must be an EraseImage, or the casts in both callbacks throw
     * ClassCastException.
     */
    public EraseFlagCallback(AppCompatActivity eraseImage, int mode) {
        this.mode = mode;
        owner = eraseImage;
    }

    @Override
    public final void onBegin() {
        EraseImage eraseImage;
        switch (mode) {
            case 0:
                eraseImage = (EraseImage) owner;
                eraseImage.isAdShown = true;
                break;
            default:
                return;
        }
    }

    @Override
    public final void onFinish(CallbackResult result) {
        EraseImage eraseImage;
        switch (mode) {
            case 0:
                eraseImage = (EraseImage) owner;
                // The flag is cleared on finish whatever the result holds.
                eraseImage.isAdShown = false;
                break;
            default:
                return;
        }
    }
}

/*
 * Reacts to how a rewarded ad shown from the share screen ends. ShowAdClickListener creates one
 * instance for each ad it shows. onShowed sets the shared MainActivity.cameraLaunchPending flag,
 * and onShowFailed and onDismissed clear it. On dismissal it also hides the share screen's
 * watermark panel and constructs two ModeListener objects (modes 3 and 2) and a FallbackAdLoader
 * for that screen. Every branch of each switch runs the same statements, so step records which ad
 * slot was used without changing what happens.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.HeartActivities.ShareImage;

import ads.FallbackAdLoader;
import ads.ModeListener;
import callbacks.AdContentCallback;

public final class AdCallback extends AdContentCallback {
    /**
     * Slot number passed in by ShowAdClickListener: 0 for AdStore.rewardedAd, 1 for the backup ad,
     * 2 for the fallback ad.
     */
    public final int step;
    public final ShowAdClickListener owner;

    public AdCallback(ShowAdClickListener owner, int step) {
        super(0);
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void onDismissed() {
        switch (step) {
            case 0:
                MainActivity.cameraLaunchPending = false;
                owner.shareImage.binding.watermarkLayout.setVisibility(View.INVISIBLE);
                ShareImage shareImage = owner.shareImage;
                // No reference to these objects is kept, so anything they do has to start from
                // their constructors.
                new ModeListener(shareImage, 3);
                new ModeListener(shareImage, 2);
                new FallbackAdLoader(shareImage);
                break;
            case 1:
                MainActivity.cameraLaunchPending = false;
                owner.shareImage.binding.watermarkLayout.setVisibility(View.INVISIBLE);
                shareImage = owner.shareImage;
                new ModeListener(shareImage, 3);
                new ModeListener(shareImage, 2);
                new FallbackAdLoader(shareImage);
                break;
            default:
                MainActivity.cameraLaunchPending = false;
                owner.shareImage.binding.watermarkLayout.setVisibility(View.INVISIBLE);
                shareImage = owner.shareImage;
                new ModeListener(shareImage, 3);
                new ModeListener(shareImage, 2);
                new FallbackAdLoader(shareImage);
                break;
        }
    }


    @Override
    public final void onShowFailed() {
        switch (step) {
            case 0-> MainActivity.cameraLaunchPending = false;
            case 1-> MainActivity.cameraLaunchPending = false;
            default-> MainActivity.cameraLaunchPending = false;
        }
    }

    @Override
    public final void onShowed() {
        switch (step) {
            case 0-> MainActivity.cameraLaunchPending = true;
            case 1-> MainActivity.cameraLaunchPending = true;
            default-> MainActivity.cameraLaunchPending = true;
        }
    }
}

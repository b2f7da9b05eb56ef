/*
 * Runnable for the share screen with two modes. Mode 0 registers a PreDrawListener, built with
 * code 2 and this runnable, on the output image's view tree observer. Any other mode hides the
 * fullscreen ad layout, hands the activity to the shared ModeListener instance and sets
 * MainActivity.cameraLaunchPending to true, the flag that ResetTextColorClickListener clears.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.HeartActivities.ShareImage;

import ads.ModeListener;
import observers.PreDrawListener;

public final class ViewPreDrawRunnable implements Runnable {

    public final ShareImage shareImage;
    public final int mode;

    public ViewPreDrawRunnable(ShareImage shareActivity, int mode) {
        this.mode = mode;
        switch (mode){
            case 0:
                this.shareImage = shareActivity;
                break;
            default:
                this.shareImage = shareActivity;
                break;

        }
    }

    @Override
    public void run() {
        switch (mode){
            case 0: {
                shareImage.binding.imageViewOutput.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(2, this));
                break;
            }
            default:
                shareImage.binding.fullscreenAdLayout.setVisibility(View.GONE);

                ModeListener.instance.handle(shareImage);
                MainActivity.cameraLaunchPending = true;
                break;

        }


    }
}

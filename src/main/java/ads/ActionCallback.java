package ads;

import android.app.Activity;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.HeartActivities.ShareImage;

import callbacks.AdContentCallback;

/**
 * Full-screen callback of the interstitial a screen shows. cameraLaunchPending is set while the ad is in
 * front. When it closes, the next interstitial is loaded, and the share screen (kind 4) offers its rate
 * dialog, which it offers at once when it has no interstitial.
 */
public final class ActionCallback extends AdContentCallback {
    public final int kind;
    public final Activity activity;

    public ActionCallback(int kind, Activity activity) {
        super(kind);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onShowed() {
        // Set before the ad covers the screen. onDismissed always clears it, and so does a failed
        // show.
        MainActivity.cameraLaunchPending = true;
    }

    @Override
    public void onDismissed() {
        MainActivity.cameraLaunchPending = false;
        // A kind 1 ModeListener starts loading the next interstitial and becomes the instance that
        // shows it.
        new ModeListener(activity, 1);
        if (kind == 4) {
            ((ShareImage) activity).showRateUsDialog();
        }
    }

    // A failed show ends the same way as a closed ad.
    @Override
    public void onShowFailed() {
        onDismissed();
    }
}

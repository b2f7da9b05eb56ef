package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Loads a rewarded ad into the last rewarded slot, AdStore.fallbackAd.
 */
public final class ControlView {

    public ControlView(Activity activity) {
        RewardedAd.load(activity, AdStore.REWARDED_UNIT, new AdRequest.Builder().build(),
                ad -> AdStore.fallbackAd = ad);
    }
}

package ads;

import android.app.Activity;

import com.dalladex.myheart.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Loads a rewarded ad into the last rewarded slot, AdStore.fallbackAd.
 */
public final class FallbackAdLoader {

    /**
     * The load starts here. The instance keeps no state and may be discarded once constructed.
     */
    public FallbackAdLoader(Activity activity) {
        RewardedAd.load(activity, activity.getString(R.string.rewarded_ad), new AdRequest.Builder().build(),
                ad -> AdStore.fallbackAd = ad);
    }
}

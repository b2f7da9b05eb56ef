package ads;

import android.app.Activity;

import com.dalladex.myheart.R;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import base.NativeAdHandler;
import nativeads.LoadedNativeAd;

/**
 * The app's ad manager. Constructing it loads one ad of its kind into the static slots: kind 0 a native
 * ad into AdHolder, kind 1 the interstitial into fullscreenAd (this one then becomes the instance that
 * shows it), kind 2 a rewarded ad into AdStore.backupRewardedAd, kind 3 one into AdStore.rewardedAd.
 */
public final class ModeListener implements NativeAd.OnNativeAdLoadedListener, AdLoadCallback<Object> {
    /**
     * Only kind 1 sets this, so it is the listener whose interstitial sits in fullscreenAd.
     */
    public static ModeListener instance;
    public static InterstitialAd fullscreenAd;

    public final int kind;

    public ModeListener(Activity activity, int kind) {
        this.kind = kind;
        AdRequest request = new AdRequest.Builder().build();
        switch (kind) {
            case 0:
                AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(R.string.onBackPressed_native_ad));
                builder.forNativeAd(this);
                AdLoader loader = builder.build();
                AdHolder.adLoader = loader;
                loader.loadAd(request);
                break;
            case 1:
                instance = this;
                InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad), request, this);
                break;
            default:
                // Kinds 2, 3 and any other number load a rewarded ad. onAdLoaded stores kind 2 in
                // backupRewardedAd and every other kind in rewardedAd.
                RewardedAd.load(activity, activity.getString(R.string.rewarded_ad), request, this);
                break;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The cast requires the delivered ad to be a LoadedNativeAd. A newer ad replaces the one
        // held.
        AdHolder.nativeAd = (LoadedNativeAd) ad;
    }

    @Override
    public void onAdLoaded(Object ad) {
        switch (kind) {
            case 1:
                fullscreenAd = (InterstitialAd) ad;
                break;
            case 2:
                AdStore.backupRewardedAd = (RewardedAd) ad;
                break;
            default:
                AdStore.rewardedAd = (RewardedAd) ad;
                break;
        }
    }

    /** Shows the held native ad in the screen's fl_adplaceholder3. */
    public void load(Activity activity) {
        if (AdHolder.nativeAd != null) {
            NativeAdHandler.show(activity, R.id.fl_adplaceholder3, AdHolder.nativeAd);
        }
    }

    /** Shows the held interstitial over the screen; an interstitial shows once, so the slot is emptied. */
    public void handle(Activity activity) {
        InterstitialAd ad = fullscreenAd;
        if (ad != null) {
            // The slot is emptied before show, so a second call cannot show the same ad.
            // ActionCallback.onDismissed then loads the next one.
            fullscreenAd = null;
            ad.show(activity);
        }
    }
}

package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The static rewarded-ad slots the share screen tries in order: rewardedAd (ModeListener kind 3),
 * backupRewardedAd (kind 2), then fallbackAd (ControlView).
 */
public final class AdStore {
    /** The ads SDK's public test unit for rewarded ads. */
    static final String REWARDED_UNIT = "ca-app-pub-3940256099942544/5224354917";

    public static RewardedAd rewardedAd;
    public static RewardedAd backupRewardedAd;
    public static RewardedAd fallbackAd;
}

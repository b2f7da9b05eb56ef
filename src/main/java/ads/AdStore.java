package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The static rewarded-ad slots the share screen tries in order: rewardedAd (ModeListener kind 3),
 * backupRewardedAd (kind 2), then fallbackAd (FallbackAdLoader).
 */
public final class AdStore {
    /**
     * Each slot stays null until its loader stores an ad.
     */
    public static RewardedAd rewardedAd;
    public static RewardedAd backupRewardedAd;
    public static RewardedAd fallbackAd;
}

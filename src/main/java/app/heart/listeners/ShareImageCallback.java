package app.heart.listeners;

import com.dalladex.myheart.HeartActivities.ShareImage;
import com.google.android.gms.ads.rewarded.RewardItem;

import rewards.RewardListener;

/**
 * Passes the reward item from a finished rewarded ad to the share screen's onUserEarnedReward.
 */
public final class ShareImageCallback implements RewardListener {
    public final int position;
    public final ShareImage shareImage;

    public ShareImageCallback(ShareImage shareImage, int position) {
        this.position = position;
        this.shareImage = shareImage;
    }

    @Override
    public final void onResult(RewardItem rewardedAd) {
        ShareImage shareImage = this.shareImage;
        shareImage.onUserEarnedReward(rewardedAd);
    }
}

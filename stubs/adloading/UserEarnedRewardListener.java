/* Stand-in for the ads SDK's OnUserEarnedRewardListener under the name ShareImage implements (ads SDK not
 * served). */
package adloading;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface UserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}

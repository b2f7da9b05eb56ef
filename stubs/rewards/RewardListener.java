/* Stand-in for the ads SDK's OnUserEarnedRewardListener as the rewarded ad's show takes it (ads SDK not
 * served). */
package rewards;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardListener {
    void onResult(RewardItem rewardItem);
}

/* Stand-in for the ads SDK's OnUserEarnedRewardListener as the rewarded ad's show takes it (ads SDK not
 * served). */
package rewards;

import com.google.android.gms.internal.ads.ek0;

public interface RewardListener {
    void onResult(ek0 rewardItem);
}

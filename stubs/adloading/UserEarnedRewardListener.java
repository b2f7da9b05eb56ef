/* Stand-in for the ads SDK's OnUserEarnedRewardListener under the name ShareImage implements (ads SDK not
 * served). */
package adloading;

import com.google.android.gms.internal.ads.ek0;

public interface UserEarnedRewardListener {
    void onUserEarnedReward(ek0 rewardItem);
}

/* Stand-in for the ads SDK's RewardItem (ads SDK not served); the callers pass it on unread. */
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}

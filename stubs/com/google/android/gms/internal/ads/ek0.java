/* Stand-in for the ads SDK's internal reward item (ads SDK not served); the callers pass it on unread. */
package com.google.android.gms.internal.ads;

public final class ek0 {
}

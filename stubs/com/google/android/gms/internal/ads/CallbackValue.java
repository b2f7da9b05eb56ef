/* Stand-in for an ads SDK internal (ads SDK not served): a callback value type. */
package com.google.android.gms.internal.ads;

public class CallbackValue {
}

/* Stand-in for an ads SDK internal (ads SDK not served): a future callback that logs under the given name. */
package com.google.android.gms.internal.ads;

public final class LoggingFutureCallback {

    public final String name;

    public LoggingFutureCallback(String name) {
        this.name = name;
    }
}

/* Stand-in for an ads SDK internal (ads SDK not served): the ads background executor. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class AdsExecutors {

    public static final Executor BACKGROUND = Runnable::run;
}

/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served): the ads background executor. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ys {

    public static final Executor f = Runnable::run;
}

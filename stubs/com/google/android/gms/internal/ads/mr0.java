/* Stand-in for an ads SDK internal (ads SDK not served): a static grab-bag of shaded Guava helpers (Objects.equal, futures); plain bodies. */
package com.google.android.gms.internal.ads;

import async.PendingResult;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class mr0 {

    public static boolean c0(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int L0(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        return -1;
    }

    public static ImmediateFuture V1(Object value) {
        return null;
    }

    public static PendingResult O1(Throwable error) {
        return null;
    }

    public static PendingResult I1(i21 future, Class exceptionType, Object fallback, Object executor) {
        return null;
    }

    public static PendingResult n2(Object future, Object function, Executor executor) {
        return null;
    }

    public static Object o2(i21 future, int timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }

    public static void r2(PendingResult future, LoggingFutureCallback callback, Executor executor) {
    }
}

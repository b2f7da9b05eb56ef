/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served), for a library branch of app.task.DelayedAction: the initialization client stub holding its listener. */
package a5;

import com.google.android.gms.internal.ads.hk;

public class r2_2 {

    public hk i;
}

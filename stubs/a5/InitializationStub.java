/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.task.DelayedAction: the initialization client stub holding its listener. */
package a5;

import com.google.android.gms.internal.ads.InitializationStatusListener;

public class InitializationStub {

    public InitializationStatusListener listener;
}

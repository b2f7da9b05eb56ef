/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.task.DelayedAction: the initialization status listener. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public class InitializationStatusListener {

    public void onComplete(List statuses) throws RemoteException {
    }
}

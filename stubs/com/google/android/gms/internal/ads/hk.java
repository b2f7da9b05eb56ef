/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served), for a library branch of app.task.DelayedAction: the initialization status listener. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public class hk {

    public void X1(List statuses) throws RemoteException {
    }
}

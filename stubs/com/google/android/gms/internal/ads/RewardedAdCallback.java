/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.task.DelayedAction: a rewarded-ad remote callback. */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class RewardedAdCallback {

    public void D(int errorCode) throws RemoteException {
    }
}

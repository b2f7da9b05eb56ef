/* Stand-in for an ads SDK internal under its R8 name (ads SDK not served), for a library branch of app.task.DelayedAction: IAdListener (D = onAdFailedToLoad). */
package a5;

import android.os.RemoteException;

public class x_2 {

    public void D(int errorCode) throws RemoteException {
    }
}

/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.task.DelayedAction: IAdListener. */
package a5;

import android.os.RemoteException;

public class RemoteAdListener {

    public void onAdFailedToLoad(int errorCode) throws RemoteException {
    }
}

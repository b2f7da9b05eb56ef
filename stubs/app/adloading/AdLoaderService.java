/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the remote ad loader. */
package app.adloading;

import android.os.RemoteException;

public class AdLoaderService {

    public void loadAd(Object requestParcel) throws RemoteException {
    }
}

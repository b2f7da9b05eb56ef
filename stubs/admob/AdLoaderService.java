/* Stand-in for the ads SDK's native ad loader delegate (ads SDK not served): keeps the native ad options. */
package admob;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.eh;

public final class AdLoaderService {
    public eh nativeAdOptions;

    public void setNativeAdOptions(eh options) throws RemoteException {
        nativeAdOptions = options;
    }
}

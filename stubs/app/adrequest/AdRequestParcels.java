/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the ad request parcel builder. */
package app.adrequest;

import android.content.Context;

public final class AdRequestParcels {

    public static Object toParcel(Context context, AdRequestData request) {
        return null;
    }
}

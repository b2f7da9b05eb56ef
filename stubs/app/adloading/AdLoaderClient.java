/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: AdLoader (context, remote service). */
package app.adloading;

import android.content.Context;

public class AdLoaderClient {

    public Context context;
    public AdLoaderService service;
}

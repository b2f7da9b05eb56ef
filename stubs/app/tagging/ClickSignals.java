/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: the click-signal appender; appends nothing. */
package app.tagging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.ClickSignalException;

public class ClickSignals {

    public Uri appendClickSignal(Uri uri, Context context, View view, Object activity) throws ClickSignalException {
        return uri;
    }
}

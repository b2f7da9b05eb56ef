/* Stand-in for an ads SDK internal (ads SDK not served), for a library branch of app.tasks.TaskRunnable: TaggingLibraryJsInterface (context, view, click signals, URL handler). */
package app.tagging;

import android.content.Context;
import android.view.View;

public class TaggingJsInterface {

    public Context context;
    public View view;
    public ClickSignals clickSignals;
    public UrlHandler urlHandler;
}

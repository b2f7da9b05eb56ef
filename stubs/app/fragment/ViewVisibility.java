/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: fragment's FragmentTransition.setViewVisibility. */
package app.fragment;

import android.view.View;

import java.util.ArrayList;

public final class ViewVisibility {

    public static void apply(ArrayList views, int visibility) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}

/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: core's ListViewCompat. */
package q0;

import android.widget.ListView;

public final class h_2 {

    public static void b(ListView listView, int y) {
        listView.scrollListBy(y);
    }
}

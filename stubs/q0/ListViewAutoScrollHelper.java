/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: core's ListViewAutoScrollHelper, under the member names the copy reads (u needs reset, v needs cancel, w animating, i scroller, k target view, y target list, l = shouldAnimate). */
package q0;

import android.view.View;
import android.widget.ListView;

public class ListViewAutoScrollHelper {

    public boolean u, v, w;
    public ClampedScroller i;
    public View k;
    public ListView y;

    /**
     * Always false here, unlike androidx, which checks the scroller and whether the target can
     * scroll.
     */
    public boolean l() {
        return false;
    }
}

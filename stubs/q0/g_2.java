/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: core's AutoScrollHelper (ListView auto-scroll). */
package q0;

import android.view.View;
import android.widget.ListView;

public class g_2 {

    public boolean u, v, w;
    public a_2 i;
    public View k;
    public ListView y;

    public boolean l() {
        return false;
    }
}

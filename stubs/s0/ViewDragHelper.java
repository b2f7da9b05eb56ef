/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: customview's ViewDragHelper (drag state). */
package s0;

public class ViewDragHelper {

    public static final int STATE_IDLE = 0;

    /**
     * Keeps no state and notifies no callback, unlike androidx, which does both.
     */
    public void setDragState(int state) {
    }
}

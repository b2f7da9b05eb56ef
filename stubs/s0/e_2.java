/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: customview's ViewDragHelper (drag state). */
package s0;

public class e_2 {

    public void n(int state) {
    }
}

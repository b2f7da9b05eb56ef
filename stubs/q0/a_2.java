/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: core's AutoScrollHelper.ClampedScroller. */
package q0;

public class a_2 {

    public float d, h;
    public long e, f, g;
    public int i;

    public float a(long time) {
        return 0f;
    }
}

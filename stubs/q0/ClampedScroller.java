/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: core's AutoScrollHelper.ClampedScroller, under the member names the copy reads (d target velocity, e start time, f delta time, g stop time, h stop value, i effective ramp-down, a = value at a time). */
package q0;

public class ClampedScroller {

    public float d, h;
    public long e, f, g;
    public int i;

    /**
     * Always 0 here, unlike androidx, where the value ramps up and down over time.
     */
    public float a(long time) {
        return 0f;
    }
}

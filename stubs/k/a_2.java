/* Stand-in for a library internal under its R8 name, for a library branch of app.task.DelayedAction: the critical section that schedules datatransport's pending uploads. */
package k;

public final class a_2 {

    public a_2(o4.h_2 initializer) {
    }
}

/* Stand-in for an androidx internal under its R8 name, for a library branch of app.task.DelayedAction: ComponentActivity's back-press fallback. */
package app.task;

public class o_2 {

    public static void r(o_2 activity) {
    }
}

/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: ComponentActivity's back-press fallback (super.onBackPressed()). */
package app.task;

public class ComponentActivity {

    public static void superOnBackPressed(ComponentActivity activity) {
    }
}

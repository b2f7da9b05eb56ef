/* Stand-in for an androidx internal under the name used by a library branch of app.task.DelayedAction: Room's ObservedTableTracker. */
package l1;

public class TableTracker {

    public void k() {
    }
}

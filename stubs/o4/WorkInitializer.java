/* Stand-in for a library internal, for a library branch of app.task.DelayedAction: datatransport's WorkInitializer (its synchronization guard). */
package o4;

public class WorkInitializer {

    public q4.SynchronizationGuard guard;
}

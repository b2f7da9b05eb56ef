/* Stand-in for a library internal, for a library branch of app.task.DelayedAction: datatransport's SynchronizationGuard. */
package q4;

public interface SynchronizationGuard {
}

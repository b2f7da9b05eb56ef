/* Stand-in for a library internal under its R8 name, for a library branch of app.task.DelayedAction: datatransport's SynchronizationGuard. */
package q4;

public interface c_2 {
}

/* Stand-in for an androidx internal, for a library branch of app.task.DelayedAction: Room's InvalidationTracker.ObserverWrapper. */
package l1;

public class ObserverWrapper {
}

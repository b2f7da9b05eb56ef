/* Stand-in for a library internal, for a library branch of app.task.DelayedAction: datatransport's SQLiteEventStore (runCriticalSection). */
package p4;

public class SQLiteEventStore implements q4.SynchronizationGuard {

    /**
     * Gives null without running the section, unlike datatransport, which runs it and returns its
     * result.
     */
    public Object runCriticalSection(Object criticalSection) {
        return null;
    }
}

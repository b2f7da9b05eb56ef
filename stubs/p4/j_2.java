/* Stand-in for a library internal under its R8 name, for a library branch of app.task.DelayedAction: datatransport's SQLiteEventStore (g = runCriticalSection). */
package p4;

public class j_2 implements q4.c_2 {

    public Object g(Object criticalSection) {
        return null;
    }
}

/* Stand-in for a library internal, for a library branch of app.task.DelayedAction: the critical section that schedules datatransport's pending uploads (WorkInitializer.ensureContextsScheduled). */
package k;

public final class ScheduleActiveContexts {

    public ScheduleActiveContexts(o4.WorkInitializer initializer) {
    }
}

/* Stand-in for a WorkManager constraint tracker in the library copy (work-runtime not in the build): ConstraintTracker's current state. */
package app.emoji;

public class StateTracker {

    public Object currentState;
}

/* Stand-in for a WorkManager constraint tracker in the R8-renamed copy (work-runtime not in the build): ConstraintTracker's current state. */
package app.emoji;

public class StateTracker {

    public Object currentState;
}

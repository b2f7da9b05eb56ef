/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: fragment's SpecialEffectsController.Operation. */
package app.fragment;

public class EffectOperation {

    public void complete() {
    }
}

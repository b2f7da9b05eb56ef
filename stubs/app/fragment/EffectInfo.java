/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: fragment's DefaultSpecialEffectsController.SpecialEffectsInfo. */
package app.fragment;

public class EffectInfo {

    public void complete() {
    }
}

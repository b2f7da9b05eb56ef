/* Stand-in for a library internal, for a library branch of app.tasks.TaskRunnable: core's ActivityRecreator.LifecycleCheckCallbacks. */
package app.recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback has an empty body, unlike core's LifecycleCheckCallbacks, which track the
 * recreating activity's lifecycle.
 */
public class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {

    public Object recreatingActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

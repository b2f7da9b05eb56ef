/*
 * Clears MainActivity's static cameraLaunchPending flag, turns the done label blue, and queues a
 * DelayedAction built with 19 on the activity's handler to run 400 ms later.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.R;

import app.task.DelayedAction;

public final class MainButtonClickListener implements View.OnClickListener {

        public final MainActivity activity;

        public MainButtonClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The flag is static, so it is cleared for the class, not only for this activity.
            MainActivity.cameraLaunchPending = false;

            activity.views.done.setTextColor(activity.getResources().getColor(R.color.blue_color));

            activity.handler.postDelayed(new DelayedAction(19, this), 400L);
        }
    }

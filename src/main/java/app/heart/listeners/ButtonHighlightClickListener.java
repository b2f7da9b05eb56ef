/*
 * On a click, turns the main activity's rotate label blue, queues a DelayedAction built with 18
 * and this listener on the activity's handler to run 400 ms later, and rotates the crop image by
 * 90 degrees.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.R;

import app.task.DelayedAction;

public final class ButtonHighlightClickListener implements View.OnClickListener {
        public final MainActivity activity;

        public ButtonHighlightClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.views.rotate.setTextColor(activity.getResources().getColor(R.color.blue_color));

            // Runs the follow-up action after a short delay
            activity.handler.postDelayed(new DelayedAction(18, this), 400L);

            // The rotation happens at once; the queued action only fires after it.
            activity.cropImageView.rotateImage(90);
        }
    }

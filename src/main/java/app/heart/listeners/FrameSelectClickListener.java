/*
 * Sets the frames activity to dual-frame mode with the swap flag cleared, opens the camera/gallery
 * dialog, tints the first frame as selected, and queues a DelayedAction built with 9 to run 500 ms
 * later.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import app.task.DelayedAction;
import app.tint.ColorTinter;

public final class FrameSelectClickListener implements View.OnClickListener {

        public final HeartFrames activity;

        public FrameSelectClickListener(HeartFrames activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            activity.isDualFrame = true;
            activity.isSwapped = false;

            activity.showCameraGalleryDialog(activity);

            ColorTinter.tint(activity, R.color.selected_color, activity.layoutBinding.firstFrame);

            activity.handler.postDelayed(new DelayedAction(9, this), 500L);
        }
    }

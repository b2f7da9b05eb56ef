package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import d1.ColorTinter;

/**
 * Toggles the first option panel on the frames screen and closes the gallery and second option
 * panels.
 */
public final class FrameToggleOneClickListener implements View.OnClickListener {

        public final HeartFrames activity;

        public FrameToggleOneClickListener(HeartFrames activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            // Gallery and second option are always reset to unselected so only the first option
            // can show as active.
            activity.layoutBinding.galleryIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.galleryLabel);

            activity.layoutBinding.galleryPanel.setVisibility(View.INVISIBLE);

            activity.layoutBinding.secondOptionIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.secondOptionLabel);
            activity.layoutBinding.secondOptionPanel.setVisibility(View.INVISIBLE);

            // Only INVISIBLE counts as closed; a GONE panel is treated as open and gets hidden
            // instead.
            if (activity.layoutBinding.firstOptionPanel.getVisibility() == View.INVISIBLE) {
                activity.layoutBinding.firstOptionPanel.setVisibility(View.VISIBLE);
                activity.layoutBinding.firstOptionIcon.setColorFilter(activity.getResources().getColor(R.color.selected_color));
                ColorTinter.tintText(activity, R.color.selected_color, activity.layoutBinding.firstOptionLabel);
            } else {
                activity.layoutBinding.firstOptionPanel.setVisibility(View.INVISIBLE);
                activity.layoutBinding.firstOptionIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
                ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.firstOptionLabel);
            }
        }
    }

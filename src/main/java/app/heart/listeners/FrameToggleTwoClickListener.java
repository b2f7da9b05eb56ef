package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import d1.ColorTinter;

/**
 * Toggles the second option panel on the frames screen and closes the gallery and first option
 * panels.
 */
public final class FrameToggleTwoClickListener implements View.OnClickListener {
        public final HeartFrames activity;

        public FrameToggleTwoClickListener(HeartFrames activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            // The other two panels are always reset so at most one option shows as selected.
            activity.layoutBinding.galleryIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.galleryLabel);
            activity.layoutBinding.galleryPanel.setVisibility(View.INVISIBLE);

            activity.layoutBinding.firstOptionPanel.setVisibility(View.INVISIBLE);
            activity.layoutBinding.firstOptionIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.firstOptionLabel);

            // Only INVISIBLE counts as closed; a GONE panel is treated as open and gets hidden
            // instead.
            if (activity.layoutBinding.secondOptionPanel.getVisibility() == View.INVISIBLE) {
                activity.layoutBinding.secondOptionPanel.setVisibility(View.VISIBLE);
                activity.layoutBinding.secondOptionIcon.setColorFilter(activity.getResources().getColor(R.color.selected_color));
                ColorTinter.tintText(activity, R.color.selected_color, activity.layoutBinding.secondOptionLabel);
            } else {
                activity.layoutBinding.secondOptionPanel.setVisibility(View.INVISIBLE);
                activity.layoutBinding.secondOptionIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
                ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.secondOptionLabel);
            }
        }
    }

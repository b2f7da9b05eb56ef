package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import b.DelayedAction;
import d1.ColorTinter;

/**
 * Toggles the gallery panel; when it opens, the photo buttons shown depend on the frame category.
 */
public final class FrameToggleThreeClickListener implements View.OnClickListener {

        public final HeartFrames activity;

        public FrameToggleThreeClickListener(HeartFrames activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.layoutBinding.secondOptionIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.secondOptionLabel);
            activity.layoutBinding.secondOptionPanel.setVisibility(View.INVISIBLE);

            activity.layoutBinding.firstOptionPanel.setVisibility(View.INVISIBLE);
            activity.layoutBinding.firstOptionIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.firstOptionLabel);

            // The gallery tint is set to selected before the toggle; the close branch turns it
            // back to unselected.
            activity.layoutBinding.galleryIcon.setColorFilter(activity.getResources().getColor(R.color.selected_color));
            ColorTinter.tintText(activity, R.color.selected_color, activity.layoutBinding.galleryLabel);

            // Action code 8 is posted on every tap, whether the panel opens or closes.
            activity.handler.postDelayed(new DelayedAction(8, this), 500L);

            // Toggle gallery layout
            if (activity.layoutBinding.galleryPanel.getVisibility() == View.INVISIBLE) {
                // The panel opens only from INVISIBLE; a GONE panel, as left by the single branch,
                // takes the close path on the next tap.
                activity.layoutBinding.galleryPanel.setVisibility(View.VISIBLE);

                // Setup gallery UI based on category
                if (activity.category.equals("single")) {
                    activity.showCameraGalleryDialog(activity);
                    activity.layoutBinding.firstPhotoButton.setVisibility(View.VISIBLE);
                    activity.layoutBinding.galleryPanel.setVisibility(View.GONE);
                } else {
                    activity.layoutBinding.firstPhotoButton.setVisibility(View.VISIBLE);
                    activity.layoutBinding.secondPhotoButton.setVisibility(View.VISIBLE);
                    activity.layoutBinding.galleryPanel.setVisibility(View.VISIBLE);
                }

            } else {
                activity.layoutBinding.galleryPanel.setVisibility(View.INVISIBLE);

                activity.layoutBinding.galleryIcon.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
                ColorTinter.tintText(activity, R.color.unselected_color, activity.layoutBinding.galleryLabel);
            }
        }
    }

/*
 * Opens or closes the frame thumbnail strip in the frames screen, acting as one of three tabs with
 * gallery and stickers. It first turns the gallery and sticker tabs unselected and hides their
 * panels. It then flips the mask strip and tints the frame icon and label to match, so at most one
 * of the three panels stays open.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;

public final class FrameTabClickListener implements View.OnClickListener {
        public final HeartFrames activity;

        public FrameTabClickListener(HeartFrames activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            activity.layoutBinding.galleryFrame.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.galleryFrameText);
            activity.layoutBinding.galleryImageOption.setVisibility(View.INVISIBLE);

            activity.layoutBinding.horizontalStickerImages.setVisibility(View.INVISIBLE);
            activity.layoutBinding.stickers.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.stickersText);

            // Only INVISIBLE counts as closed: a strip in any other state, GONE included, takes
            // the else branch and ends up INVISIBLE, so it opens on the next tap.
            if (activity.layoutBinding.horizontalMaskImages.getVisibility() == View.INVISIBLE) {
                activity.layoutBinding.horizontalMaskImages.setVisibility(View.VISIBLE);
                activity.layoutBinding.frame.setColorFilter(activity.getResources().getColor(R.color.selected_color));
                ColorTinter.tint(activity, R.color.selected_color, activity.layoutBinding.frameText);
            } else {
                activity.layoutBinding.horizontalMaskImages.setVisibility(View.INVISIBLE);
                activity.layoutBinding.frame.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
                ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.frameText);
            }
        }
    }

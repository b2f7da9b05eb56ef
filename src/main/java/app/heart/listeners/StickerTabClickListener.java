/*
 * Opens or closes the sticker thumbnail strip in the frames screen, acting as one of three tabs
 * with gallery and frame. The gallery and frame tabs are set unselected and their panels hidden
 * first. The sticker strip is then flipped and the sticker icon and label tinted to match, leaving
 * at most one of the three panels open.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;

public final class StickerTabClickListener implements View.OnClickListener {

        public final HeartFrames activity;

        public StickerTabClickListener(HeartFrames activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            activity.layoutBinding.galleryFrame.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.galleryFrameText);

            activity.layoutBinding.galleryImageOption.setVisibility(View.INVISIBLE);

            activity.layoutBinding.frame.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.frameText);
            activity.layoutBinding.horizontalMaskImages.setVisibility(View.INVISIBLE);

            // Only INVISIBLE counts as closed; a GONE strip takes the else branch, becomes
            // INVISIBLE and opens on the next tap.
            if (activity.layoutBinding.horizontalStickerImages.getVisibility() == View.INVISIBLE) {
                activity.layoutBinding.horizontalStickerImages.setVisibility(View.VISIBLE);
                activity.layoutBinding.stickers.setColorFilter(activity.getResources().getColor(R.color.selected_color));
                ColorTinter.tint(activity, R.color.selected_color, activity.layoutBinding.stickersText);
            } else {
                activity.layoutBinding.horizontalStickerImages.setVisibility(View.INVISIBLE);
                activity.layoutBinding.stickers.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
                ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.stickersText);
            }
        }
    }

/*
 * Handles the gallery tab of the frames screen. It sets the frame and sticker tabs unselected and
 * hides their strips, marks the gallery tab selected and queues a DelayedAction built with 8 to
 * run 500 ms later. It then opens or closes the gallery option panel. On opening, the "single"
 * category goes straight to the camera/gallery dialog with one frame shown, while other categories
 * show both frames and leave the panel open.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import app.task.DelayedAction;
import app.tint.ColorTinter;

public final class GalleryTabClickListener implements View.OnClickListener {

        public final HeartFrames activity;

        public GalleryTabClickListener(HeartFrames activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.layoutBinding.frame.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.frameText);
            activity.layoutBinding.horizontalMaskImages.setVisibility(View.INVISIBLE);

            activity.layoutBinding.horizontalStickerImages.setVisibility(View.INVISIBLE);
            activity.layoutBinding.stickers.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
            ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.stickersText);

            // The tab is tinted selected before the toggle; the closing branch below sets it back
            // to unselected, while both opening branches keep it selected.
            activity.layoutBinding.galleryFrame.setColorFilter(activity.getResources().getColor(R.color.selected_color));
            ColorTinter.tint(activity, R.color.selected_color, activity.layoutBinding.galleryFrameText);

            // Posted on every tap, whether the panel then opens or closes.
            activity.handler.postDelayed(new DelayedAction(8, this), 500L);

            // Toggle gallery layout
            if (activity.layoutBinding.galleryImageOption.getVisibility() == View.INVISIBLE) {
                // The panel opens only from INVISIBLE; the single branch hides it again at once
                // (INVISIBLE), so each tap there opens the source dialog.
                activity.layoutBinding.galleryImageOption.setVisibility(View.VISIBLE);

                // Setup gallery UI based on category
                if (activity.category.equals("single")) {
                    // category must not be null here; any value other than "single" takes the
                    // two-frame branch.
                    activity.showCameraGalleryDialog(activity);
                    activity.layoutBinding.firstFrame.setVisibility(View.VISIBLE);
                    activity.layoutBinding.galleryImageOption.setVisibility(View.INVISIBLE);
                } else {
                    // Both frames are shown so either can receive an image.
                    activity.layoutBinding.firstFrame.setVisibility(View.VISIBLE);
                    activity.layoutBinding.secondFrame.setVisibility(View.VISIBLE);
                    activity.layoutBinding.galleryImageOption.setVisibility(View.VISIBLE);
                }

            } else {
                activity.layoutBinding.galleryImageOption.setVisibility(View.INVISIBLE);

                activity.layoutBinding.galleryFrame.setColorFilter(activity.getResources().getColor(R.color.unselected_color));
                ColorTinter.tint(activity, R.color.unselected_color, activity.layoutBinding.galleryFrameText);
            }
        }
    }

/*
 * Handles a dialog button in the mask-blend screen with the same steps as the confirm button:
 * start the camera through HeartMaskBlend.openCamera, swallow any exception, cancel the dialog.
 */
package app.heart.listeners;

import android.app.Dialog;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

public final class StickerRetryClickListener implements View.OnClickListener {
        public final HeartMaskBlend activity;
        public final Dialog dialog;

        public StickerRetryClickListener(HeartMaskBlend activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            try {
                HeartMaskBlend.openCamera(activity);
            } catch (Exception e) {
                // ignored; the dialog is closed either way
            }
            // cancel() also runs the dialog's cancel listener, if one is set, before dismissing
            // it.
            dialog.cancel();
        }
    }

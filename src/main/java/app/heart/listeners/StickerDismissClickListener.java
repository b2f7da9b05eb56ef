/*
 * Handles a dialog button in the mask-blend screen with the same steps as the close button: open
 * the gallery picker, swallow any exception, cancel the dialog.
 */
package app.heart.listeners;

import android.app.Dialog;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

public final class StickerDismissClickListener implements View.OnClickListener {

        public final HeartMaskBlend activity;
        public final Dialog dialog;

        public StickerDismissClickListener(HeartMaskBlend activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            try {
                activity.openGalleryPicker();
            } catch (Exception e) {
                // ignored; the dialog is closed either way
            }
            // cancel() also runs the dialog's cancel listener, if one is set, before dismissing
            // it.
            dialog.cancel();
        }
    }

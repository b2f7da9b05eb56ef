/*
 * Handles another dialog button on the main screen with the same steps as the confirm button:
 * start the camera through MainActivity.openCamera, swallow any exception, cancel the dialog.
 */
package app.heart.listeners;

import android.app.Dialog;
import android.view.View;

import com.dalladex.myheart.HeartActivities.MainActivity;

public final class MainRetryClickListener implements View.OnClickListener {

        public final MainActivity activity;

        public final Dialog dialog;

        public MainRetryClickListener(MainActivity activity, Dialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            try {
                MainActivity.openCamera(activity);
            } catch (Exception e) {
                // ignored; the dialog is closed either way
            }
            // cancel() also runs the dialog's cancel listener, if one is set, before dismissing
            // it.
            dialog.cancel();
        }
    }

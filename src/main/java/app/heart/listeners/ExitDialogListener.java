/*
 * On click, asks MainActivity to open its gallery and then cancels the dialog. Any exception from
 * openGallery is ignored, so the dialog is cancelled whether or not the gallery opened.
 */
package app.heart.listeners;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.dalladex.myheart.HeartActivities.MainActivity;

public final class ExitDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            int sdk = Build.VERSION.SDK_INT;
        } catch (Exception e) {
            dialog.cancel();
            return;
        }
        MainActivity act = activity;
        try {
            act.openGallery();
        } catch (Exception e) {
        }
        dialog.cancel();
    }
}

/*
 * Opens the gallery picker on the frames screen when clicked, then cancels the dialog. An
 * exception from pickFromGallery is printed and swallowed.
 */
package app.heart.listeners;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;

public final class FrameRefreshDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final HeartFrames frames;

    public FrameRefreshDismissListener(HeartFrames _this, Dialog dialog) {
        this.frames = _this;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Exception e;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
        } catch (Exception e1) {
            e = e1;
            this.dialog.cancel();
            return;
        }
        HeartFrames _this = this.frames;
        try {
            _this.pickFromGallery();
        } catch (Exception e1) {
            e = e1;
            e.printStackTrace();
        }
        // Runs after both success and a caught failure, so the dialog always closes.
        this.dialog.cancel();
    }
}

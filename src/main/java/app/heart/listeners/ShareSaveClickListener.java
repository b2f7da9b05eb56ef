/*
 * Starts save-and-share from the filter screen. It hides the text editor's controls if an editor
 * exists, tints the share icon and label with selected_color, and shows a progress dialog. One
 * second later, a Handler on the calling thread runs TaskRunnable code 17 with this listener and
 * the dialog.
 */
package app.heart.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.dalladex.myheart.HeartActivities.FilterScreen;
import com.dalladex.myheart.R;

import app.tasks.TaskRunnable;
import app.tint.ColorTinter;

public final class ShareSaveClickListener implements View.OnClickListener {
    public final FilterScreen screen;
    public ShareSaveClickListener(FilterScreen frame) {
        screen = frame;
    }
    @Override
    public void onClick(View v) {
        if ( (screen.textEditor!=null)) {
            screen.textEditor.setControlItemsHidden(true);
        }
        ColorTinter.tint(screen, R.color.selected_color, screen.viewBinding.shareIcon);
        ColorTinter.tint(screen, R.color.selected_color, screen.viewBinding.shareText);
        ProgressDialog pd = ProgressDialog.show(screen, "Please Wait", "Save the image and Share it");
        new Handler().postDelayed(new TaskRunnable(this, 17, pd), 1 * 1000);
    }
}

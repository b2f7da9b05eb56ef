/*
 * Shows a modal progress dialog over the activity, highlights the button, then runs TaskRunnable
 * code 15 with this handler and the view after 500 ms.
 */
package app.erase.ui;

import android.app.ProgressDialog;
import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

import app.tasks.TaskRunnable;

/**
 * Shows a progress dialog and starts processing the image.
 */
public final class ProcessClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public ProcessClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {
        // Stored in the activity's field so code outside this handler can reach the dialog.
        eraseImage.progressDialog = ProgressDialog.show(
                eraseImage, "Please Wait", "Image is processing");
        eraseImage.setZoomHighlight(v, true);
        eraseImage.handler.postDelayed(new TaskRunnable(this, 15, v), 500L);
    }
}

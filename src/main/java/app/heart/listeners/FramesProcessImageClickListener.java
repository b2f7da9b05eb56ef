/*
 * Starts processing the composed frame. It first ends editing on the shared image and sticker
 * editors and checks that each required heart slot has a photo. It then highlights the save
 * button, shows a progress dialog and, 1.5 seconds later, runs TaskRunnable with code 18, passing
 * the dialog along.
 */
package app.heart.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import app.tint.ColorTinter;
import stickers.EditableLayer;
import stickers.EditableOverlay;
import app.tasks.TaskRunnable;

public final class FramesProcessImageClickListener implements View.OnClickListener {

    public final HeartFrames frames;

    public FramesProcessImageClickListener(HeartFrames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View v) {
        // imageEditor and stickerEditor are static on HeartFrames and may be null, hence the
        // checks.
        EditableOverlay overlay = HeartFrames.imageEditor;

        //disable editing if any object is already selected.
        if (overlay != null)
            overlay.setInEdit(false);
        EditableLayer editor = HeartFrames.stickerEditor;
        if (editor != null)
            editor.setInEdit(false);
        // single needs the first slot filled, dual needs both, and any other category goes on
        // without a check; each failed check shows a toast and returns before anything else
        // changes.
        if (frames.category.equals("single")) {
            if (frames.layoutBinding.firstFrameImageView.getDrawable() == null) {
                Toast.makeText(frames, "Please select image from gallery to heart", Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (frames.category.equals("dual")) {
            if (frames.layoutBinding.firstFrameImageView.getDrawable() == null) {
                Toast.makeText(frames, "Please select image from gallery to first heart", Toast.LENGTH_SHORT).show();
                return;
            }
            if (frames.layoutBinding.secondFrameImageView.getDrawable() == null) {
                Toast.makeText(frames, "Please select image from gallery to second heart", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        frames.layoutBinding.save.setColorFilter(frames.getResources().getColor(R.color.selected_color));
        ColorTinter.tint(frames, R.color.selected_color, frames.layoutBinding.saveText);
        //show progress dialog when processing the image.
        ProgressDialog progress = ProgressDialog.show(frames, "Please Wait", "Image is processing");
        // The no-argument Handler posts to the looper of the UI thread that runs onClick; the work
        // starts 1500 ms after the dialog is shown.
        new Handler().postDelayed(new TaskRunnable(this, 18, progress), 1500L);

    }
}

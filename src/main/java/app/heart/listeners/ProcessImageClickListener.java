/*
 * Starts image processing on the blend screen. It takes the active mask layer and the active
 * sticker out of edit, tints the next button and label with selected_color, shows a progress
 * dialog, and 1.5 seconds later runs TaskRunnable code 20 with this listener and the dialog.
 */
package app.heart.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.R;

import app.tasks.TaskRunnable;

public final class ProcessImageClickListener implements View.OnClickListener {
    public final HeartMaskBlend blend;
    public ProcessImageClickListener(HeartMaskBlend frame) { blend= frame;}
    @Override
    public void onClick(View v) {
        if (blend.activeMaskLayer != null)
            blend.activeMaskLayer.setInEdit(false);
        if(blend.activeSticker!=null){
            blend.activeSticker.setInEdit(false);
        }
        blend.binding.nextIcon.setColorFilter(blend.getResources().getColor(R.color.selected_color));
        blend.binding.nextText.setTextColor(blend.getResources().getColor(R.color.selected_color));
        ProgressDialog pd = ProgressDialog.show(blend, "Please Wait", "Image is processing");
        // new Handler() uses the looper of the calling thread, which for onClick is the UI thread.
        new Handler().postDelayed(new TaskRunnable(this, 20, pd), 1500);
    }
}

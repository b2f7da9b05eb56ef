/*
 * Handles the rotate control in the mask-blend screen: turns its label blue, rotates the crop view
 * by 90 degrees, and posts a DelayedAction with code 16 to the activity's main handler to run 400
 * ms later.
 */
package app.heart.listeners;

import android.content.res.Resources;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.R;

import app.task.DelayedAction;

public final class BlueFadeClickListener implements View.OnClickListener {

    public final HeartMaskBlend maskBlend;

    public BlueFadeClickListener(HeartMaskBlend editor) {
        this.maskBlend = editor;
    }

    @Override
    public void onClick(View me) {
        Resources resources = maskBlend.getResources();
        maskBlend.binding.rotateLabel.setTextColor(resources.getColor(R.color.blue_color));
        maskBlend.mainHandler.postDelayed(new DelayedAction(16, this), 400L);
        maskBlend.cropView.rotateImage(90);
    }
}

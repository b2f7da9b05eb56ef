/*
 * Handles the rotate control in the frames screen: turns its label blue, rotates the crop image
 * view by 90 degrees, and posts a DelayedAction with code 11 to the activity's handler to run 400
 * ms later.
 */
package app.heart.listeners;

import android.content.res.Resources;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import app.task.DelayedAction;

public final class ColorFadeClickListener implements View.OnClickListener {

    public final HeartFrames frames;

    public ColorFadeClickListener(HeartFrames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View me) {
        Resources resources = this.frames.getResources();
        frames.layoutBinding.rotate.setTextColor(resources.getColor(R.color.blue_color));
        frames.handler.postDelayed(new DelayedAction(11, this), 400L);
        frames.cropImageView.rotateImage(90);
    }
}

/*
 * On tap, sets isSwapped to true and isDualFrame to false on the frames activity and opens its
 * camera-or-gallery dialog. It then tints the second-frame control with the selected color and,
 * after 500 ms, runs DelayedAction with code 10.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.R;

import app.task.DelayedAction;
import app.tint.ColorTinter;

public final class ResetFramesClickListener implements View.OnClickListener {

    public final HeartFrames frames;

    public ResetFramesClickListener(HeartFrames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View it) {
        frames.isSwapped = true;
        frames.isDualFrame = false;
        frames.showCameraGalleryDialog(frames);
        ColorTinter.tint(frames, R.color.selected_color, frames.layoutBinding.secondFrame);
        frames.handler.postDelayed(new DelayedAction(10, this), 500L);
    }
}

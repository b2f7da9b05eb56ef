/*
 * Clears the static MainActivity.cameraLaunchPending flag, turns the frames screen's done label
 * blue, and after 400 ms runs DelayedAction with code 12 on the activity's handler.
 * ViewPreDrawRunnable sets the same flag back to true.
 */
package app.heart.listeners;

import android.content.res.Resources;
import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;
import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.R;

import app.task.DelayedAction;

public final class ResetTextColorClickListener implements View.OnClickListener {

    public final HeartFrames frames;

    public ResetTextColorClickListener(HeartFrames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View me) {
        MainActivity.cameraLaunchPending = false;
        Resources resources = this.frames.getResources();
        frames.layoutBinding.done.setTextColor(resources.getColor(R.color.blue_color));
        frames.handler.postDelayed(new DelayedAction(12, this), 400L);
    }
}

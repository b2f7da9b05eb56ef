/*
 * On click, clears MainActivity.cameraLaunchPending, colours the action text blue and posts a
 * DelayedAction to the activity's main handler.
 */
package app.heart.listeners;

import android.view.View;

import app.task.DelayedAction;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;
import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.R;

public final class MaskBlendClickListener implements View.OnClickListener {
    public final HeartMaskBlend activity;

    public MaskBlendClickListener(HeartMaskBlend activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.cameraLaunchPending = false;
        HeartMaskBlend localAct = activity;
        localAct.binding.actionText.setTextColor(localAct.getResources().getColor(R.color.blue_color));
        // The DelayedAction, built with 17 and this listener, runs 400 ms later on that handler.
        localAct.mainHandler.postDelayed(new DelayedAction(17, this), 400L);
    }
}

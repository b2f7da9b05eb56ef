/*
 * Hides the HeartFrames exit panel and leaves the screen open, unlike HeartFramesResetListener,
 * which also runs the default back action.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;

public final class HeartFramesHideListener implements View.OnClickListener {
    public final HeartFrames frames;

    public HeartFramesHideListener(HeartFrames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View view) {
        frames.layoutBinding.exitLayout.setVisibility(View.INVISIBLE);
    }
}

/*
 * Confirms leaving HeartFrames. It hides the exit panel, constructs a ModeListener in mode 0 for
 * the screen without keeping it, and then calls HeartFrames.callDefaultBackPressed to run the
 * default back handling.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartFrames;

import ads.ModeListener;

public final class HeartFramesResetListener implements View.OnClickListener {
    public final HeartFrames frames;

    public HeartFramesResetListener(HeartFrames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View view) {
        HeartFrames hf = frames;
        hf.layoutBinding.exitLayout.setVisibility(View.INVISIBLE);
        new ModeListener(hf, 0);
        HeartFrames.callDefaultBackPressed(hf);
    }
}

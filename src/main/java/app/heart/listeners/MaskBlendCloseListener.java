package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

/**
 * Hides the exit prompt on the mask blend screen without leaving it.
 */
public final class MaskBlendCloseListener implements View.OnClickListener {

    public final HeartMaskBlend screen;

    public MaskBlendCloseListener(HeartMaskBlend screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        HeartMaskBlend screen = this.screen;
        screen.binding.exitLayout.setVisibility(View.INVISIBLE);
    }

}

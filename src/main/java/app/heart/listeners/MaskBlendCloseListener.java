package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

/**
 * The resize panel's Cancel: hides the panel on the mask blend screen, as Back does, without adding the blend.
 */
public final class MaskBlendCloseListener implements View.OnClickListener {

    public final HeartMaskBlend screen;

    public MaskBlendCloseListener(HeartMaskBlend screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        HeartMaskBlend screen = this.screen;
        screen.binding.resizeMaskImageLayout.setVisibility(View.INVISIBLE);
    }

}

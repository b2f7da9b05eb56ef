/*
 * Leaves the mask-blend editor: hides its exit layout, constructs a ModeListener with the activity
 * and mode 0 without keeping it, then calls the static HeartMaskBlend.exitEditor.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

import ads.ModeListener;

public final class ResetMaskClickListener implements View.OnClickListener {

    public final HeartMaskBlend maskBlend;

    public ResetMaskClickListener(HeartMaskBlend editor) {
        this.maskBlend = editor;
    }

    @Override
    public void onClick(View me) {
        HeartMaskBlend blend = maskBlend;
        blend.binding.exitLayout.setVisibility(View.INVISIBLE);
        new ModeListener(blend, 0);
        HeartMaskBlend.exitEditor(blend);
    }
}

/*
 * Hides the mask-blend screen's exit layout when tapped; ResetMaskClickListener also hides it
 * before leaving the editor.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.HeartMaskBlend;

public final class MaskBlendHideListener implements View.OnClickListener {
  public final HeartMaskBlend maskBlend;

  public MaskBlendHideListener(HeartMaskBlend editor) {
    this.maskBlend = editor;
  }

  @Override
  public void onClick(View me) {
    this.maskBlend.binding.exitLayout.setVisibility(View.INVISIBLE);
  }
}

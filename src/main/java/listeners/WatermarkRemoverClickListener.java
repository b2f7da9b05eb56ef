package listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.ShareImage;

/**
 * Shows the watermark panel, which offers the rewarded ad that removes the watermark.
 */
public final class WatermarkRemoverClickListener implements View.OnClickListener {
    public final ShareImage shareImage;

    public WatermarkRemoverClickListener(ShareImage shareImage) {
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View v) {
        // Only reveals the panel; the rewarded ad and the removal are started from there.
        shareImage.binding.watermarkLayout.setVisibility(View.VISIBLE);
    }
}

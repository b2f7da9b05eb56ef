/*
 * Hides the share screen's watermark panel and then asks ShareImage to show its rate-us dialog, in
 * that order, so the panel is gone before the dialog appears.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.ShareImage;

public final class ShareImageCloseListener implements View.OnClickListener {
    public final ShareImage shareImage;

    public ShareImageCloseListener(ShareImage shareImage) {
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View view) {
        ShareImage si = shareImage;
        si.binding.watermarkLayout.setVisibility(View.INVISIBLE);
        si.showRateUsDialog();
    }
}

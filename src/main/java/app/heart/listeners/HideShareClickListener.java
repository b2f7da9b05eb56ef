/*
 * Hides the share bar by making the share screen's exitActivity view invisible;
 * ShowShareBarClickListener makes the same view visible again.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.ShareImage;

public final class HideShareClickListener implements View.OnClickListener {

    public final ShareImage shareImage;

    public HideShareClickListener(ShareImage shareActivity) {
        this.shareImage = shareActivity;
    }

    @Override
    public void onClick(View it) {
        shareImage.binding.exitActivity.setVisibility(View.INVISIBLE);
    }
}

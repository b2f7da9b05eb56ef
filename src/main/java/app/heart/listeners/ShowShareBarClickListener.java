package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.ShareImage;

public final class ShowShareBarClickListener implements View.OnClickListener {

    public final ShareImage shareImage;

    public ShowShareBarClickListener(ShareImage shareActivity) {
        this.shareImage = shareActivity;
    }

    @Override
    public void onClick(View me) {
        // Shows the share bar; the hide listener makes it invisible again.
        shareImage.binding.exitActivity.setVisibility(View.VISIBLE);
    }
}

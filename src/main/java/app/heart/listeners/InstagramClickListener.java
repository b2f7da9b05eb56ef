/*
 * Forwards a tap to the share screen's Instagram method with the tapped view; all of the work
 * happens there.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.ShareImage;

public final class InstagramClickListener implements View.OnClickListener {
    public final ShareImage shareScreen;
    public InstagramClickListener(ShareImage shareImage){
        shareScreen=shareImage;
    }

    @Override
    public void onClick(View v) {
        shareScreen.Instagram(v);
    }
}

/*
 * Forwards a tap to the share screen's ShareImage method with the tapped view; the class holds no
 * state besides that screen.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.ShareImage;

public final class ShareClickListener implements View.OnClickListener {
    public final ShareImage shareScreen;
    public ShareClickListener(ShareImage shareImage){
        shareScreen=shareImage;
    }

    @Override
    public void onClick(View v) {
        shareScreen.ShareImage(v);
    }
}

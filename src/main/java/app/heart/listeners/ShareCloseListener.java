/*
 * On click, hides the share screen's exit control, constructs a ModeListener for the activity with
 * mode 0, then calls onBackPressed and finish on it.
 */
package app.heart.listeners;

import android.view.View;

import com.dalladex.myheart.HeartActivities.ShareImage;

import ads.ModeListener;

public final class ShareCloseListener implements View.OnClickListener {
    public final ShareImage activity;

    public ShareCloseListener(ShareImage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareImage localAct = activity;
        localAct.binding.exitActivity.setVisibility(View.INVISIBLE);
        new ModeListener(localAct, 0);
        localAct.onBackPressed();
        localAct.finish();
    }
}

package app.heart.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.dalladex.myheart.HeartActivities.ShareImage;

/**
 * When clicked, saves the share screen's firstTimeKey as "isFirstTime" in the private "FirstTime"
 * preferences, opens the app's store listing and cancels the dialog.
 */
public final class ShareImageRateListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ShareImage shareImage;

    public ShareImageRateListener(ShareImage shareImage, Dialog dialog) {
        this.shareImage = shareImage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ShareImage shareImage = this.shareImage;
        Dialog dialog = this.dialog;
        String firstTimeValue = shareImage.firstTimeKey;
        SharedPreferences.Editor edit = shareImage.getSharedPreferences("FirstTime", Context.MODE_PRIVATE).edit();
        edit.putString("isFirstTime", firstTimeValue);
        edit.apply();
        edit.commit();
        try {
            // The market scheme needs an installed store app; when no app can handle it,
            // startActivity throws ActivityNotFoundException and the web listing opens instead.
            shareImage.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app")));
        } catch (ActivityNotFoundException e) {
            shareImage.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
        }
        // Runs after either link attempt, so the dialog closes once the store page has been
        // requested.
        dialog.cancel();
    }
}

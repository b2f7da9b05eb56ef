/*
 * Shares the activity's imageUri as an image through a SEND intent limited to a single target
 * package, granting read permission on the URI so the receiving app can open it. If no activity in
 * that package handles the intent, startActivity throws ActivityNotFoundException and a toast is
 * shown instead.
 */
package app.heart.listeners;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.ShareImage;

public final class ShareToWhatsAppClickListener implements View.OnClickListener {

    public final ShareImage shareImage;

    public ShareToWhatsAppClickListener(ShareImage shareActivity) {
        this.shareImage = shareActivity;
    }

    @Override
    @TargetApi(19)
    public void onClick(View me) {
        ShareImage shareActivity = this.shareImage;
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra("android.intent.extra.STREAM", shareActivity.imageUri);
        // Extras hold one value per key, so this TEXT extra is replaced by the later TEXT extra.
        shareIntent.putExtra("android.intent.extra.TEXT", "Love Heart Photo Frame");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "Created by Love Heart Photo Frame App");
        shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.photoframe");
        shareIntent.setType("image/*");
        // setFlags replaces all earlier flags and addFlags sets the same bit again, so the read
        // grant is the only flag on the intent.
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            shareActivity.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(shareActivity, "Whatsapp have not been installed, Please try later", Toast.LENGTH_SHORT).show();

        }

    }
}

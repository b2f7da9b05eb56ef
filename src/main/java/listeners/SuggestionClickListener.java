/*
 * Builds a mailto intent, hands it to an app that handles it, and closes the dialog whether or not
 * such an app was found.
 */
package listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.ShareImage;

/**
 * The rate dialog's suggestions button: opens a feedback email and closes the dialog.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final ShareImage shareImage;
    public final Dialog dialog;

    public SuggestionClickListener(ShareImage shareImage, Dialog dialog) {
        this.shareImage = shareImage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a bare mailto: Uri matches only apps that handle that scheme. The
        // address and subject travel as extras.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@example.com"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestions");
        // startActivity throws ActivityNotFoundException when no app matches, and the catch turns
        // that into a toast instead of a crash.
        try {
            shareImage.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(shareImage, "No email app found, Please try later", Toast.LENGTH_SHORT).show();
        }
        // Outside the try, so the dialog closes in both branches.
        dialog.cancel();
    }
}

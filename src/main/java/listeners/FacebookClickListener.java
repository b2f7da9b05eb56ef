/*
 * Sends the saved image straight to one app, addressed by package name; whether that app is
 * present is decided by asking the package manager for its launch intent.
 */
package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.ShareImage;

/**
 * Shares the saved image to Facebook, or shows a toast when the app is not installed.
 */
public final class FacebookClickListener implements View.OnClickListener {
    public final ShareImage shareImage;

    public FacebookClickListener(ShareImage shareImage) {
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View v) {
        String facebookPackage = "com.facebook.katana";
        // A null launch intent means the package has no launchable activity, which leads to the
        // toast.
        if (shareImage.getPackageManager().getLaunchIntentForPackage(facebookPackage) != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setPackage(facebookPackage);
            // imageUri is assigned by PreDrawListener once the PNG has been written. The read
            // grant below lets the target app open that content Uri.
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareImage.imageUri);
            shareIntent.setType("image/*");
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareImage.startActivity(shareIntent);
        } else {
            Toast.makeText(shareImage, "Facebook not installed, Please try later", Toast.LENGTH_SHORT).show();
        }
    }
}

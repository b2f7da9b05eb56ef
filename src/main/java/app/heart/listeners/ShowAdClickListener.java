/*
 * Handles the share screen's show-ad button. After hiding the watermark panel, it checks stored
 * consent. With no preferences yet it starts ConsentHelper. Without consent it shows a toast. With
 * consent it shows the first loaded ad from AdStore's rewarded, backup and fallback slots.
 */
package app.heart.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.consent.ConsentHelper;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.HeartActivities.ShareImage;

import ads.AdStore;
import ads.FallbackAdLoader;
import ads.ModeListener;

public final class ShowAdClickListener implements View.OnClickListener {
    public final ShareImage shareImage;

    public ShowAdClickListener(ShareImage shareImage) {
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View view) {
        ShareImage si = shareImage;
        si.binding.watermarkLayout.setVisibility(View.INVISIBLE);
        SharedPreferences prefs = ConsentHelper.preferences;
        if (prefs == null) {
            new ConsentHelper(si);
        } else if (prefs.getBoolean("consent", false)) {
            // Slots are tried in the order 0, 1, 2. The chosen ad gets a ShareImageCallback and an
            // AdCallback carrying the same slot number, and cameraLaunchPending is set before the
            // AdCallback is stored on the ad.
            if (AdStore.rewardedAd != null) {
                AdStore.rewardedAd.show(si, new ShareImageCallback(si, 0));
                MainActivity.cameraLaunchPending = true;
                AdStore.rewardedAd.c.i = new AdCallback(this, 0);
            } else if (AdStore.backupRewardedAd != null) {
                AdStore.backupRewardedAd.show(si, new ShareImageCallback(si, 1));
                MainActivity.cameraLaunchPending = true;
                AdStore.backupRewardedAd.c.i = new AdCallback(this, 1);
            } else if (AdStore.fallbackAd != null) {
                AdStore.fallbackAd.show(si, new ShareImageCallback(si, 2));
                MainActivity.cameraLaunchPending = true;
                AdStore.fallbackAd.c.i = new AdCallback(this, 2);
            } else {
                // With no ad loaded, it shows a toast and builds the same ModeListener (3, then 2)
                // and FallbackAdLoader objects that AdCallback builds after a dismissal.
                Toast.makeText(si, "The rewarded ad wasn't ready yet. Please try again", Toast.LENGTH_SHORT).show();
                new ModeListener(si, 3);
                new ModeListener(si, 2);
                new FallbackAdLoader(si);
            }
        } else {
            Toast.makeText(si, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
        }
    }
}

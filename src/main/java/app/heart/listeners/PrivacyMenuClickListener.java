/*
 * Opens the main popup menu at the tapped view when the network is connected; otherwise it shows a
 * short toast. The privacy options item is shown only when the consent form reports REQUIRED
 * status. Both items get a PrivacyMenuItemClickListener: mode 0 for privacy options and mode 1 for
 * the privacy policy.
 */
package app.heart.listeners;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.dalladex.myheart.HeartActivities.MainActivity;
import com.dalladex.myheart.R;

import app.consent.ConsentHelper;
import privacy.PrivacyOptionsStatus;

public final class PrivacyMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PrivacyMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The connectivity check comes first, so no consent helper or menu is built while offline.
        if (this.activity.isNetworkConnected()) {
            new ConsentHelper(activity);
            PopupMenu this0 = new PopupMenu(activity, view);
            Menu menu = this0.getMenu();
            MenuInflater menuInflater = this0.getMenuInflater();
            menuInflater.inflate(R.menu.main_menu, menu);

            this0.show();
            MenuItem menuItem = this0.getMenu().findItem(R.id.privacy_options);

            // Only PrivacyOptionsStatus.REQUIRED makes the item visible; any other status hides
            // it.
            menuItem.setVisible(ConsentHelper.consentForm.getPrivacyOptionsStatus() == PrivacyOptionsStatus.REQUIRED);

            menuItem.setOnMenuItemClickListener(new PrivacyMenuItemClickListener(this, 0));
            MenuItem menuItem1 = this0.getMenu().findItem(R.id.privacy_policy);
            menuItem1.setOnMenuItemClickListener(new PrivacyMenuItemClickListener(this, 1));

        } else {
            Toast.makeText(this.activity, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}

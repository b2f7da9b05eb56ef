/*
 * Passes the held activity and the clicked dialog to MainActivity.exitOnConfirm; the button index
 * is ignored.
 */
package app.heart.listeners;

import android.content.DialogInterface;

import com.dalladex.myheart.HeartActivities.MainActivity;

public final class MainActivityConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainActivityConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.exitOnConfirm(this.activity, dialog);
    }
}

package app.heart.listeners;

import android.content.DialogInterface;

import com.dalladex.myheart.HeartActivities.MainActivity;

public final class MainActivityCancelListener implements DialogInterface.OnClickListener {
	    @Override
	    public final void onClick(DialogInterface dialog, int which) {
	        boolean pending = MainActivity.cameraLaunchPending;
	        dialog.cancel();
	    }
	}

/*
 * Cancels the dialog whichever of its buttons was pressed.
 */
package app.heart.listeners;

import android.content.DialogInterface;

public final class MainActivityCancelListener implements DialogInterface.OnClickListener {
	    @Override
	    public final void onClick(DialogInterface dialog, int which) {
	        dialog.cancel();
	    }
	}

package app.overlay;

import android.content.DialogInterface;

import app.task.DelayedAction;

/**
 * Shows the keyboard on the text field once the edit dialog is up: DelayedAction 20 fetches the
 * input method manager on the first show, 21 reuses it afterwards.
 */
public final class OverlayFocusTask implements DialogInterface.OnShowListener {
    public final OverlayManager overlay;

    public OverlayFocusTask(OverlayManager overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Posted to the field so it runs on the UI thread 200 ms after the dialog shows. The code
        // is chosen again at each show.
        overlay.inputField.postDelayed(new DelayedAction(overlay.inputMethodManager == null ? 20 : 21, this), 200);
    }
}

/*
 * Hides the host's exit layout when clicked, then constructs a ModeListener for the host with
 * value 0; the new object is not kept.
 */
package app.erase.ui;

import android.view.View;

import com.dalladex.myheart.EraserPerson.EraseImage;

import ads.ModeListener;

public final class ResetClickListener implements View.OnClickListener {

    public final EraseImage host;

    public ResetClickListener(EraseImage host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        EraseImage host = this.host;
        host.exitLayout.setVisibility(View.INVISIBLE);
        new ModeListener(host, 0);
    }

}

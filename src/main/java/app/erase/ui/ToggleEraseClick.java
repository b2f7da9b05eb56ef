/*
 * With a connection, the ad layout is shown only when an ad is marked shown and the layout is
 * currently hidden. In every other connected case, the layout is hidden and a new native ad is
 * requested. Without a connection, the click only shows a short toast.
 */
package app.erase.ui;

import android.view.View;
import android.widget.Toast;

import com.dalladex.myheart.EraserPerson.EraseImage;

/**
 * Shows or hides the ad layout when a network connection is available.
 */
public final class ToggleEraseClick implements View.OnClickListener {

    public final EraseImage eraseImage;

    public ToggleEraseClick(EraseImage eraseImage) {
        this.eraseImage = eraseImage;
    }

    @Override
    public void onClick(View v) {

        if (eraseImage.isNetworkConnected()) {
            if (eraseImage.isAdShown && eraseImage.adLayout.getVisibility() == View.INVISIBLE) {
                eraseImage.adLayout.setVisibility(View.VISIBLE);
            } else {
                eraseImage.adLayout.setVisibility(View.INVISIBLE);
                eraseImage.loadNativeAd();
            }
        } else {
            Toast.makeText(eraseImage, "Please connect to internet", Toast.LENGTH_SHORT).show();
        }
    }
}

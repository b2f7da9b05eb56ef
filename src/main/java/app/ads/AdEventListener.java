/*
 * Callbacks an ad view fires when it loads, when a view inside it is clicked, and when it closes.
 */
package app.ads;

import android.view.View;

public interface AdEventListener {
    void onLoad();

    void onViewClicked(View clickedView);

    void onClose();
}

/* Stand-in for the ads SDK's banner AdView (ads SDK not served): an inflatable view whose every load fills
 * at once with a plain test ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills at once with a label; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        TextView testAd = new TextView(getContext());
        testAd.setText("Test Ad");
        testAd.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(testAd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}

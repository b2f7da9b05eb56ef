/* Stand-in for the ads SDK's internal native ad (ads SDK not served): the plain test native ad, with
 * placeholder texts and a plain icon. */
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import nativeads.LoadedNativeAd;

public final class TestNativeAd extends LoadedNativeAd {
    private final Image icon = new Image() {
        private final Drawable drawable = new ColorDrawable(Color.LTGRAY);

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    };

    @Override
    public String getHeadline() {
        return "Test Ad";
    }

    @Override
    public String getBody() {
        return "Test ad body";
    }

    @Override
    public String getCallToAction() {
        return "Install";
    }

    @Override
    public String getPrice() {
        return "Free";
    }

    @Override
    public String getStore() {
        return "Test store";
    }

    @Override
    public String getAdvertiser() {
        return "Test advertiser";
    }

    @Override
    public Double getStarRating() {
        return 4.0;
    }

    @Override
    public Image getIcon() {
        return icon;
    }
}

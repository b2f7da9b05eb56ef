/*
 * NativeAdHandler puts a native ad into a FrameLayout placeholder. The instance form listens for a
 * screen's own load and targets fl_adplaceholder, while ModeListener.load calls the static show
 * with fl_adplaceholder3. show works in a fixed order: register the asset views, fill them, attach
 * the ad, then swap the view into the placeholder.
 */
package base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dalladex.myheart.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a screen's own newly loaded native ad in its fl_adplaceholder.
 */
public final class NativeAdHandler implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public NativeAdHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        show(activity, R.id.fl_adplaceholder, ad);
    }

    /**
     * Inflates ad_unified_layout, binds the ad's assets to it (a missing text asset is made INVISIBLE,
     * a missing icon GONE) and puts it in place of whatever the placeholder held.
     */
    public static void show(Activity activity, int placeholderId, NativeAd ad) {
        FrameLayout placeholder = activity.findViewById(placeholderId);
        // The view is inflated without a parent, because the placeholder adds it at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_layout, null);
        // Registering each child tells NativeAdView which view shows which asset, so this must
        // happen before setNativeAd.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Making a missing text INVISIBLE keeps its space, so the layout does not shift between
        // ads.
        showText(adView.getHeadlineView(), ad.getHeadline());
        showText(adView.getBodyView(), ad.getBody());
        showText(adView.getCallToActionView(), ad.getCallToAction());
        showText(adView.getPriceView(), ad.getPrice());
        showText(adView.getStoreView(), ad.getStore());
        showText(adView.getAdvertiserView(), ad.getAdvertiser());

        NativeAd.Image icon = ad.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // getStarRating returns a boxed Double, which is null when the ad has no rating.
        Double stars = ad.getStarRating();
        if (stars == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(stars.floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after every asset view is filled.
        adView.setNativeAd(ad);
        // Clearing the placeholder first means that a repeated call replaces the earlier ad rather
        // than stacking a second one.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }

    /**
     * The cast assumes that each text asset's view in ad_unified_layout is a TextView.
     */
    private static void showText(View view, String text) {
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            ((TextView) view).setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}

package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;

import nativeads.LoadedNativeAd;

/**
 * The static native-ad slot the screens share: the loader that filled it and the loaded ad, which
 * ModeListener fills and the screens show in their fl_adplaceholder3. activity is the screen that last
 * registered itself.
 */
public final class AdHolder {
    public static AdLoader adLoader;
    /**
     * Null until the first native ad loads. ModeListener.load shows nothing while it is null.
     */
    public static LoadedNativeAd nativeAd;
    public static Activity activity;
}

package app.consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.co0;

import consentsdk.ConsentComponent;
import consentsdk.ConsentInfo;
import privacy.ConsentRequestParams;
import privacy.ConsentUpdateListener;

/**
 * Sets the static consent preferences and consent information at once, then requests the consent
 * information update. When the update ends, "consent" is stored as whether ads may be requested; the
 * screens read that flag before they load any ad.
 */
public final class ConsentHelper implements ConsentUpdateListener {
    /**
     * Shared by all instances, and a new ConsentHelper replaces both fields.
     */
    public static SharedPreferences preferences;
    public static ConsentInfo consentForm;

    /** The context must be an Activity, as the consent update needs one. */
    public ConsentHelper(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        // Both statics are assigned before the update is requested, so storeConsent never reads
        // them as null.
        consentForm = (ConsentInfo) ConsentComponent.getInstance(context).consentInfo.get();
        consentForm.requestConsentInfoUpdate((Activity) context, new ConsentRequestParams(), this);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        storeConsent();
    }

    // A failed update keeps the consent given before, so the flag still follows canRequestAds.
    @Override
    public void onConsentInfoUpdateFailure(co0 formError) {
        storeConsent();
    }

    private static void storeConsent() {
        // apply writes to disk in the background, but readers in this process see the new value at
        // once.
        preferences.edit().putBoolean("consent", consentForm.canRequestAds()).apply();
    }
}

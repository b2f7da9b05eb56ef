/* Stand-in for the User Messaging Platform's consent info update success and failure listeners (UMP not
 * served). */
package privacy;

import com.google.android.gms.internal.ads.co0;

public interface ConsentUpdateListener {

    void onConsentInfoUpdateSuccess();

    void onConsentInfoUpdateFailure(co0 formError);
}

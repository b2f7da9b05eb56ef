/*
 * Reports an ad click for a navigation URL. When an ad object is present, the report goes through
 * it; otherwise the handler expands the configured URL templates. reportClick does nothing unless
 * the ad's g.n flag is set or config.i is true. isClickAllowed is true exactly when that gate is
 * closed, or when forced is set.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.support.AdUtils;

import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.zo;

import java.util.Collections;
import java.util.List;

public final class AdClickHandler {
    public final zo config;
    /**
     * When true, isClickAllowed returns true whatever the ad and config say.
     */
    public boolean forced;
    public final Context context;
    public final ar ad;

    public AdClickHandler(Context context, ar ad) {
        this.context = context;
        this.ad = ad;
        // Built once with an empty list and false, and never replaced because the field is final.
        this.config = new zo(Collections.emptyList(), false);
    }

    public final void reportClick(String url) {
        zo config = this.config;
        ar ad = this.ad;
        if ((ad == null || !((yq) ad).g.n) && !config.i) {
            return;
        }
        // A null url becomes empty, so the ad call and the template replacement get a non-null
        // string.
        if (url == null) {
            url = "";
        }
        if (ad != null) {
            ((yq) ad).a(url, null, 3);
        } else if (config.i) {
            List urls = config.j;
            if (urls != null) {
                for (String template : (List<String>) urls) {
                    if (!TextUtils.isEmpty(template)) {
                        // Each non-empty template has {NAVIGATION_URL} replaced by the
                        // percent-encoded url. For example, "a b" is inserted as "a%20b".
                        String formattedUrl = template.replace("{NAVIGATION_URL}", Uri.encode(url));
                        AdUtils.handleUrl(context, "", formattedUrl);
                    }
                }

            }
        }
    }

    public final boolean isClickAllowed() {
        ar ad = this.ad;
        // By operator precedence this is ((gate closed) && !config.i) || forced, so forced alone
        // makes the result true.
        return (ad == null || !((yq) ad).g.n) && !config.i || forced;
    }
}

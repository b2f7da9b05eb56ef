/* Stand-in for the ads SDK's AdRequest under the name HeartFrames uses (ads SDK not served). */
package t4;

import y7.c_2;

public final class AdRequest extends com.google.android.gms.ads.AdRequest {

    public AdRequest(c_2 builder) {
        super(builder);
    }
}

/* Stand-in for an ads SDK internal (ads SDK not served): the function that maps an ad response. */
package app.mapping;

import com.google.android.gms.internal.ads.lp;

public final class ResponseMapper {

    public ResponseMapper(int kind, lp request) {
    }
}

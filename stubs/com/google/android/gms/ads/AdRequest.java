/* Stand-in for the ads SDK's AdRequest and its builder (ads SDK not served); test ads need no targeting. */
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

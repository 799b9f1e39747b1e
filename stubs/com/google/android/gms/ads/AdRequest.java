// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here): an empty request.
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

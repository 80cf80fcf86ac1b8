/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: no network, only the
 * members that MainActivity calls.
 */
package com.google.android.gms.ads;

/**
 * A request for one ad; it carries nothing.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: no network, only the
 * members that MainActivity calls.
 */
package com.google.android.gms.ads;

/**
 * Callbacks of an InterstitialAd; subclasses override the ones they need.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}

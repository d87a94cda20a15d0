/** Stand-in for Google Mobile Ads' NativeAd: an opaque placeholder native ad, plus its load listener. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    protected NativeAd() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

/**
 * Stand-in for Google Mobile Ads' AdLoader: loadAd() hands the native-ad listener a placeholder
 * NativeAd later on the main thread. No network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeListener;

    AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (nativeListener == null) {
            return;
        }
        // Every load delivers an empty NativeAd without a request; the library's load can fail.
        new Handler(Looper.getMainLooper()).post(() -> nativeListener.onNativeAdLoaded(new NativeAd() {
        }));
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener nativeListener;

        /**
         * The ad unit id is ignored here.
         */
        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            nativeListener = onNativeAdLoadedListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

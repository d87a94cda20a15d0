/** Stand-in for Google Mobile Ads' MobileAds: initialisation only, answered on the main thread; no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static final InitializationStatus READY = new InitializationStatus() {
    };

    private MobileAds() {
    }

    /** Reports completion later on the main thread; the listener may be null. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(READY));
    }
}

package com.miderel.mrrecovery.Classes;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Audience Network interstitial. The four-argument form with type "ints" loads one and keeps it in
 * interstitialAdc once it has loaded; the no-argument form shows that ad and clears it.
 */
public class FacebookAds {
    private static final String TAG = "FacebookAds";

    /**
     * The loaded interstitial waiting to be shown, or null.
     */
    public static InterstitialAd interstitialAdc;

    public String type;
    public Context context;
    public Class<?> cls;
    public String placementId;

    public FacebookAds(String type, Context context, Class<?> cls, String placementId) {
        this.type = type;
        this.context = context;
        this.cls = cls;
        this.placementId = placementId;
        if ("ints".equals(type)) {
            loadInterstitial();
        }
    }

    /**
     * Shows the waiting interstitial, if one has loaded, and clears it so it is shown only once.
     */
    public FacebookAds() {
        InterstitialAd ad = interstitialAdc;
        interstitialAdc = null;
        if (ad != null && ad.isAdLoaded()) {
            ad.show();
        }
    }

    private void loadInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d(TAG, "Interstitial displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d(TAG, "Interstitial dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Interstitial failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only a loaded ad is kept, so a non-null interstitialAdc can be shown.
                interstitialAdc = interstitialAd;
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial clicked.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial impression logged.");
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }
}

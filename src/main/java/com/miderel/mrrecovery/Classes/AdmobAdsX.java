/*
 * Loads one AdMob native ad and shows it in a native-template view, optionally hiding a
 * placeholder view once the ad arrives. Each of the three constructors stores its arguments,
 * starts MobileAds initialization with an empty completion listener, and then immediately calls
 * the matching loader: nativeads for a Lottie placeholder, nativeadsimg for an ImageView, or
 * nativeadsno for none. The load request is sent without waiting for initialization to finish. No
 * load-error listener is attached, so when no ad arrives, nothing changes and the placeholder
 * stays visible.
 */
package com.miderel.mrrecovery.Classes;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;


import com.google.android.ads.nativetemplates.NativeTemplateStyle;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdmobAdsX {
    public TemplateView templateView;
public LottieAnimationView animationView;
public ImageView img;
    public Context context;

    public String id;
    /**
     * Builds a loader for the given ad unit id. When an ad arrives, its listener makes the
     * template visible, applies a default style, binds the ad and hides the Lottie placeholder.
     * The method uses its parameters rather than the fields, so it can also be called with other
     * views than the constructor's.
     */
    public void nativeads(final Context context, String id, TemplateView template, LottieAnimationView animationView){

        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The template is switched to visible only on this success path, so until an ad
                // loads, the caller's layout decides how the template looks.
                template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                template.setStyles(styles);

                // Show the ad.
                template.setNativeAd(nativeAd);
animationView.setVisibility(View.GONE);
            }

        };
        AdLoader adLoader = new AdLoader.Builder(context, id).forNativeAd(listener).build();
        adLoader.loadAd(new AdRequest.Builder().build());




    }

    /**
     * Same flow as nativeads, but the placeholder here is an ImageView, which is hidden once the
     * ad is bound.
     */
    public void nativeadsimg(Context context, String id, TemplateView template, ImageView animationView){

        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                template.setStyles(styles);

                // Show the ad.
                template.setNativeAd(nativeAd);
                animationView.setVisibility(View.GONE);
            }

        };
        AdLoader adLoader = new AdLoader.Builder(context, id).forNativeAd(listener).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Same flow with no placeholder: only the template changes, becoming visible and showing the
     * ad.
     */
    public void nativeadsno(Context context, String id, TemplateView template){

        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                template.setStyles(styles);

                // Show the ad.
                template.setNativeAd(nativeAd);

            }

        };
        AdLoader adLoader = new AdLoader.Builder(context, id).forNativeAd(listener).build();
        adLoader.loadAd(new AdRequest.Builder().build());


    }
    /**
     * Stores the Lottie placeholder in animationView and starts loading at once, so constructing
     * the object is enough to request and show an ad.
     */
    public AdmobAdsX(Context context,  String id, TemplateView template, LottieAnimationView lottieAnimationView) {

        this.context = context;
        this.templateView = template;
        this.animationView = lottieAnimationView;
        this.id = id;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        nativeads(context,this.id,this.templateView,this.animationView);

    }
    /**
     * ImageView variant: the placeholder goes into img, and animationView stays null.
     */
    public AdmobAdsX(Context context,  String id, TemplateView template, ImageView lottieAnimationView) {

        this.context = context;
        this.templateView = template;
       this.img = lottieAnimationView;
        this.id = id;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        nativeadsimg(context,this.id,this.templateView,this.img);

    }
    /**
     * Template-only variant: neither placeholder field is set.
     */
    public AdmobAdsX(Context context,  String id, TemplateView template) {

        this.context = context;
        this.templateView = template;
        this.id = id;
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        nativeadsno(context,this.id,this.templateView);

    }
}

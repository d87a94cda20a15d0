package com.miderel.mrrecovery.Classes;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;

import b5.e_2;
import b5.f_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

import i5.c3_2;
import i5.d3_2;
import i5.g0_2;
import i5.j_2;
import i5.n_2;
import i5.p;

import j6.t30;
import j6.y00;
import j6.y90;

import l4.a_2;

import p5.b_2;

/**
 * Each constructor starts SDK initialization and then requests one native ad for the given unit id
 * straight away, without waiting for initialization to finish.
 */
public class AdmobAdsX {
    public TemplateView templateView;
public LottieAnimationView animationView;
public ImageView img;
    public Context context;

    public String id;
    /**
     * Shows the template and hides the Lottie placeholder once an ad arrives. Only the loaded case
     * is handled, so on a failed load the placeholder stays visible.
     */
    public void nativeads(final Context context, String id, TemplateView template, LottieAnimationView animationView){

        // A null context is rejected before any loader is built.
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        p client = p.f;
        y00 adapter = new y00();
        n_2 factory = client.b;
        g0_2 loaderBuilder = (g0_2) new j_2(factory, context, id, adapter).d(context, false);
        b_2.c_2 listener = new b_2.c_2() {

            @Override
            public void onNativeAdLoaded(b_2 nativeAd) {
                template.setVisibility(View.VISIBLE);
                a_2 styles = new a_2();
                template.setStyles(styles);

                // Show the ad.
                template.setNativeAd(nativeAd);
// The placeholder is hidden only after the ad is set, so the area is never left empty while
// waiting.
animationView.setVisibility(View.GONE);
            }

        };
        // A failure to attach the listener is only logged, and the request below is still sent.
        try {
            loaderBuilder.t1(new t30(listener));
        } catch (RemoteException e) {
            y90.h("Failed to add google native ad listener", e);
        }
        e_2 adLoader;
        // If building fails, the code falls back to a loader made from a fresh d3_2, so adLoader
        // is always assigned before the request below.
        try {
            adLoader = new e_2(context, loaderBuilder.b());
        } catch (RemoteException e) {
            y90.e("Failed to build AdLoader.", e);
            d3_2 emptyLoader = new d3_2();
            adLoader = new e_2(context, new c3_2(emptyLoader));
        }
        // A default request with no extra targeting.
        f_2.a_2 requestBuilder = new f_2.a_2();

        adLoader.a(new f_2(requestBuilder));




    }

    /**
     * Same flow as nativeads, but the placeholder hidden on load is a plain ImageView.
     */
    public void nativeadsimg(Context context, String id, TemplateView template, ImageView animationView){

        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        p client = p.f;
        y00 adapter = new y00();
        n_2 factory = client.b;
        g0_2 loaderBuilder = (g0_2) new j_2(factory, context, id, adapter).d(context, false);
        b_2.c_2 listener = new b_2.c_2() {

            @Override
            public void onNativeAdLoaded(b_2 nativeAd) {
                template.setVisibility(View.VISIBLE);
                a_2 styles = new a_2();
                template.setStyles(styles);

                // Show the ad.
                template.setNativeAd(nativeAd);
                animationView.setVisibility(View.GONE);
            }

        };
        try {
            loaderBuilder.t1(new t30(listener));
        } catch (RemoteException e) {
            y90.h("Failed to add google native ad listener", e);
        }
        e_2 adLoader;
        try {
            adLoader = new e_2(context, loaderBuilder.b());
        } catch (RemoteException e) {
            y90.e("Failed to build AdLoader.", e);
            d3_2 emptyLoader = new d3_2();
            adLoader = new e_2(context, new c3_2(emptyLoader));
        }
        f_2.a_2 requestBuilder = new f_2.a_2();

        adLoader.a(new f_2(requestBuilder));

    }
    /**
     * Same flow with no placeholder: only the template is made visible when an ad arrives.
     */
    public void nativeadsno(Context context, String id, TemplateView template){

        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        p client = p.f;
        y00 adapter = new y00();
        n_2 factory = client.b;
        g0_2 loaderBuilder = (g0_2) new j_2(factory, context, id, adapter).d(context, false);
        b_2.c_2 listener = new b_2.c_2() {

            @Override
            public void onNativeAdLoaded(b_2 nativeAd) {
                template.setVisibility(View.VISIBLE);
                a_2 styles = new a_2();
                template.setStyles(styles);

                // Show the ad.
                template.setNativeAd(nativeAd);

            }

        };
        try {
            loaderBuilder.t1(new t30(listener));
        } catch (RemoteException e) {
            y90.h("Failed to add google native ad listener", e);
        }
        e_2 adLoader;
        try {
            adLoader = new e_2(context, loaderBuilder.b());
        } catch (RemoteException e) {
            y90.e("Failed to build AdLoader.", e);
            d3_2 emptyLoader = new d3_2();
            adLoader = new e_2(context, new c3_2(emptyLoader));
        }
        f_2.a_2 requestBuilder = new f_2.a_2();

        adLoader.a(new f_2(requestBuilder));


    }
    /**
     * Fields are set before nativeads runs, so the fields and the arguments passed to it are the
     * same objects. img stays null in this form.
     */
    public AdmobAdsX(Context context,  String id, TemplateView template, LottieAnimationView lottieAnimationView) {

        this.context = context;
        this.templateView = template;
        this.animationView = lottieAnimationView;
        this.id = id;
        // The initialization result is ignored, and loading starts below without waiting for this
        // callback.
        g6.b_2.f(context, new g5.b_2() {
            @Override
            public void onInitializationComplete(g5.a_2 initializationStatus) {

            }
        });
        nativeads(context,this.id,this.templateView,this.animationView);

    }
    /**
     * animationView stays null in this form.
     */
    public AdmobAdsX(Context context,  String id, TemplateView template, ImageView lottieAnimationView) {

        this.context = context;
        this.templateView = template;
       this.img = lottieAnimationView;
        this.id = id;
        g6.b_2.f(context, new g5.b_2() {
            @Override
            public void onInitializationComplete(g5.a_2 initializationStatus) {

            }
        });
        nativeadsimg(context,this.id,this.templateView,this.img);

    }
    /**
     * Both animationView and img stay null in this form.
     */
    public AdmobAdsX(Context context,  String id, TemplateView template) {

        this.context = context;
        this.templateView = template;
        this.id = id;
        g6.b_2.f(context, new g5.b_2() {
            @Override
            public void onInitializationComplete(g5.a_2 initializationStatus) {

            }
        });
        nativeadsno(context,this.id,this.templateView);

    }
}

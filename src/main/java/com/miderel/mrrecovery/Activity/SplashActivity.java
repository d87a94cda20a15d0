/*
 * Splash screen that types the app name and subtitle, prepares two interstitial ads, and after
 * five seconds moves on to the language screen. onCreate hands a unit id to FacebookAds,
 * initializes the mobile ads SDK, and loads an interstitial. Its full-screen callback clears
 * mInterstitialAd once the ad is dismissed or fails to show. A delayed task on handler then starts
 * Language, shows at most one ad, and finishes the splash. The Facebook ad is checked first, and
 * the AdMob ad is used only when the Facebook one is missing.
 */
package com.miderel.mrrecovery.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import com.miderel.mrrecovery.Classes.AppClass;
import com.miderel.mrrecovery.Classes.FacebookAds;
import com.miderel.mrrecovery.R;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import in.codeshuffle.typewriterview.TypeWriterView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashActivity extends Activity {
    /**
     * Delay before the splash moves on: 5000 ms, that is 5 seconds.
     */
    private static int SPLASH_TIME_OUT = 5000;
    public String TAG = "SPLASH";
    private InterstitialAd mInterstitialAd;
    private FullScreenContentCallback fullScreenContentCallback;
    /**
     * Created while the activity is constructed on the main thread, so the delayed task runs on
     * the UI thread, where starting activities and showing ads is allowed.
     */
    private final Handler handler = new Handler();

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new FacebookAds("ints", SplashActivity.this, SplashActivity.class, AppClass.ADMOB_AD_UNIT_ID_Splash_ins_fb);
        MobileAds.initialize(SplashActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous. mInterstitialAd is set only when one of these callbacks runs.
        // A loaded ad gets the full-screen callback assigned below, which is set by then.
        InterstitialAd.load(this,AppClass.ADMOB_AD_UNIT_ID_splash_INS, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // After a failed load the timed task finds no AdMob ad and moves on
                        // without one, unless the Facebook ad is present.
                        mInterstitialAd = null;
                    }
                });
        fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "Ad was clicked.");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.");
                // An interstitial object is shown once, so the reference is dropped after use.
                mInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(TAG, "Ad failed to show fullscreen content.");
                mInterstitialAd = null;
            }

            @Override
            public void onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.");
            }
        };

        TypeWriterView typeWriterView = findViewById(R.id.typeWriterView);
        // One character is typed every 100 ms.
        typeWriterView.setDelay(100);
        typeWriterView.setWithMusic(false);
        String input = getResources().getString(R.string.app_name) + "\n" + getResources().getString(R.string.app_name_subtitle);
        // Start typing the title unless an animation is already running
        typeWriterView.animateText(input);

        // Runs once after SPLASH_TIME_OUT. An AdMob ad that is still loading at that point is not
        // waited for. finish() keeps back navigation from returning to the splash.
        handler.postDelayed(() -> {
            Intent nextActivity = new Intent(SplashActivity.this, Language.class);
            startActivity(nextActivity);
            if(FacebookAds.interstitialAdc != null){
                new FacebookAds();
            }else if (mInterstitialAd != null) {
                mInterstitialAd.show(SplashActivity.this);
            }
            finish();
        }, SPLASH_TIME_OUT);


    }

    /**
     * A splash destroyed before the timeout opens nothing and shows no ad.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

    }
}

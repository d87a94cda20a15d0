package com.miderel.mrrecovery.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.c_2;
import android.util.Log;
import android.widget.Toast;

import b5.f_2;
import b5.k_2;
import b5.l_2;

import com.miderel.mrrecovery.Classes.AppClass;
import com.miderel.mrrecovery.Classes.FacebookAds;
import com.miderel.mrrecovery.R;

import g5.b_2;

import in.codeshuffle.typewriterview.TypeWriterView;

import l5.a_2;

/**
 * Splash screen that types the app name and subtitle. After SPLASH_TIME_OUT it opens Language and
 * may show an interstitial ad.
 */
public class SplashActivity extends Activity {
    /**
     * Delay before leaving the splash, in milliseconds: 5000 ms is 5 seconds.
     */
    private static int SPLASH_TIME_OUT = 5000;
    public String TAG = "SPLASH";
    private a_2 mInterstitialAd;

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

        FacebookAds facebookAds = new FacebookAds("ints", SplashActivity.this, SplashActivity.class, AppClass.ADMOB_AD_UNIT_ID_Splash_ins_fb);
        g6.b_2.f(SplashActivity.this, new b_2() {
            @Override
            public void onInitializationComplete(g5.a_2 initializationStatus) {
            }
        });
        f_2.a_2 builder = new f_2.a_2();
        f_2 adRequest = new f_2(builder);

        // The load is asynchronous. mInterstitialAd is set only when one of these callbacks runs.
        a_2.b(this,AppClass.ADMOB_AD_UNIT_ID_splash_INS, adRequest,
                new l5.b_2() {
                    @Override
                    public void onAdLoaded(a_2 interstitialAd) {

                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(l_2 loadAdError) {

                        // A failed load leaves no ad, so the timer below skips showing one.
                        mInterstitialAd = null;
                    }
                });
        if (mInterstitialAd != null) {
            mInterstitialAd.c(new k_2(){
                @Override
                public void onAdClicked() {
                    Log.d(TAG, "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad dismissed fullscreen content.");
                    // Cleared after dismissal so the same ad object is never shown twice.
                    mInterstitialAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(b5.a_2 adError) {
                    Log.e(TAG, "Ad failed to show fullscreen content.");
                    // Cleared on a failed show as well, so it is not retried.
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
            });
        }

        TypeWriterView typeWriterView = findViewById(R.id.typeWriterView);
        typeWriterView.setDelay(100);
        typeWriterView.setWithMusic(false);
        // Title and subtitle appear on separate lines.
        String input = getResources().getString(R.string.app_name) + "\n" + getResources().getString(R.string.app_name_subtitle);
        // Start typing the title unless an animation is already running
        if (!typeWriterView.B) {
            typeWriterView.B = true;
            typeWriterView.x = input;
            typeWriterView.y = 0;
            if (typeWriterView.A) {
                typeWriterView.w = MediaPlayer.create(typeWriterView.getContext(), R.raw.typing);
                typeWriterView.w.setLooping(true);
                typeWriterView.w.start();
            }
            typeWriterView.setText("");
            typeWriterView.E.removeCallbacks(typeWriterView.F);
            typeWriterView.E.postDelayed(typeWriterView.F, typeWriterView.z);
        } else {
            Toast.makeText(null, c_2.a("Typewriter busy typing: ").append((Object) typeWriterView.x).toString(), Toast.LENGTH_SHORT).show();
        }

        // Runs once after the timeout. Language is started before any ad is shown, so the ad
        // appears over it. A Facebook interstitial takes priority over the AdMob one.
        new Handler().postDelayed(() -> {
            Intent nextActivity = new Intent(SplashActivity.this, Language.class);
            startActivity(nextActivity);
            if(FacebookAds.interstitialAdc != null){
                FacebookAds facebookAdss = new FacebookAds();
            }else if (mInterstitialAd != null) {
                mInterstitialAd.e(SplashActivity.this);
            }
            // Finishing removes the splash from the back stack.
            finish();
        }, SPLASH_TIME_OUT);


    }

    /**
     * Back is ignored, so only the timer decides when the splash ends.
     */
    @Override
    public void onBackPressed() {

    }
}

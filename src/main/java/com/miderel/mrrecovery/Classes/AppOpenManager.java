/*
 * Caches one AdMob app-open ad and shows it when the app returns to the foreground. The activity
 * callbacks keep currentActivity set to the most recently started or resumed activity. The process
 * ON_START event calls showAdIfAvailable, which either shows the cached ad on that activity or
 * starts a load when none is usable. A loaded ad stays usable for four hours. After it is
 * dismissed, the reference is dropped and the next ad is fetched, while the static isShowingAd
 * flag blocks a second show during display.
 */
package com.miderel.mrrecovery.Classes;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
  private static final String LOG_TAG = "AppOpenManager";
  private static final String AD_UNIT_ID = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";
  private final AppClass myApplication;

  /**
   * Set only by a successful load and cleared on dismissal; null means a fetch is needed before
   * anything can show.
   */
  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private Activity currentActivity;

  /**
   * Static, so every instance of this class shares the same showing state.
   */
  private static boolean isShowingAd = false;

  /**
   * Epoch milliseconds of the last successful load; 0 until the first load succeeds.
   */
  private long loadTime = 0;

  /**
   * Registers for both per-activity callbacks and the process lifecycle, so a single construction
   * in the Application wires everything up.
   */
  public AppOpenManager(AppClass myApplication) {
    this.myApplication = myApplication;
    this.myApplication.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /** Request an ad */
  public void fetchAd() {
    // Have unused ad, no need to fetch another.

    if (isAdAvailable()) {
      return;
    }

    // A failed load leaves appOpenAd null, so the next foreground entry tries again.
    loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
              @Override
              public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
              }

              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                   }
            };
    AdRequest request = getAdRequest();
    AppOpenAd.load(
            myApplication,
            AD_UNIT_ID,
            request,
            loadCallback);
  }

  /** Creates and returns ad request. */
  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** Utility method that checks if ad exists and can be shown. */
  public boolean isAdAvailable() {
    // Example: an ad loaded 3.9 hours ago passes, while one loaded exactly 4 hours ago fails.
    return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
  }

  private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
    // For 4 hours the limit is 4 × 3600000 = 14400000 ms, and because the comparison is strict, a
    // difference of exactly that much is already too old.
    long dateDifference = (new Date()).getTime() - this.loadTime;
    long numMilliSecondsPerHour = 3600000;
    return (dateDifference < (numMilliSecondsPerHour * numHours));
  }

  /** ActivityLifecycleCallback methods. */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Cleared when any activity is destroyed, even one that is not current, until the next start
    // or resume sets it again.
    currentActivity = null;
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {
    // Only show ad if there is not already an app open ad currently showing
    // and an ad is available.
    if (!isShowingAd && isAdAvailable()) {
      Log.d(LOG_TAG, "Will show ad.");

      FullScreenContentCallback fullScreenContentCallback =
              new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                  // Set the reference to null so isAdAvailable() returns false.
                  AppOpenManager.this.appOpenAd = null;
                  // Resetting the flag and fetching right away keeps one ad ready for the next
                  // return to the foreground.
                  isShowingAd = false;

                  fetchAd();
                }

                // A show failure changes no state, so the same ad stays cached and is offered
                // again on the next foreground entry while it is under four hours old.
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {}

                @Override
                public void onAdShowedFullScreenContent() {
                  isShowingAd = true;
                }
              };

      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      // The ad is shown on whichever activity the callbacks recorded most recently.
      appOpenAd.show(currentActivity);

    } else {
      Log.d(LOG_TAG, "Can not show ad.");

      // On the first foreground entry no ad exists yet, so this branch starts the load; the ad is
      // shown on a later foreground entry, not when it arrives.
      fetchAd();
    }
  }

  /** Shows the cached ad, or starts loading one, each time the app comes to the foreground. */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
  }
}

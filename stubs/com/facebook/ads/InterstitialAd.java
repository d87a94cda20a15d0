/**
 * Stand-in for Audience Network's InterstitialAd: loadAd() answers later on the main thread with a
 * loaded ad; show() reports displayed and impression, then dismissed. An ad shows once. No network.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The placement id is ignored, while the library's ad uses it to choose what to load.
     */
    public InterstitialAd(Context context, String placementId) {
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null");
        }
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new ConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (destroyed) {
            return;
        }
        listener = ((Config) config).listener;
        loaded = false;
        // Every load succeeds without a request, so onError is never called; the library's load
        // can fail and report onError.
        main.post(() -> {
            if (destroyed) {
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded && !destroyed;
    }

    /** Returns false, and reports nothing, unless a loaded ad is waiting. */
    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        loaded = false;
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onLoggingImpression(this);
            }
        });
        // Dismissal follows straight after display, whereas with the library it comes only when
        // the user closes the ad.
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }

    /** The settings for one load. */
    public interface InterstitialLoadAdConfig {
    }

    /** Builds an InterstitialLoadAdConfig. */
    public interface InterstitialAdLoadConfigBuilder {

        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    private static final class Config implements InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        Config(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    private static final class ConfigBuilder implements InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        @Override
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public InterstitialLoadAdConfig build() {
            return new Config(listener);
        }
    }
}

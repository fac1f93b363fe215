package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: what its full-screen ads
 * (interstitial, rewarded, app open) share here.
 */
public abstract class FullScreenAd {
    /** Set by a test: shows fail, as they do when the app can't put the ad on screen. */
    public static boolean showFails = false;

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /**
     * Answers a load on the main thread after the call has returned: the ad when the device has an
     * active network, else a network failure.
     */
    protected static <AdT> void load(Context context, final AdT ad, final AdLoadCallback<AdT> callback) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    callback.onAdLoaded(ad);
                } else {
                    callback.onAdFailedToLoad(new LoadAdError("Network error"));
                }
            }
        });
    }

    public void show(Activity activity) {
        // The activity is ignored here, whereas the real SDK presents the ad over it.
        show((Runnable) null);
    }

    /**
     * Shows the ad at once; then, posted to the main looper, the user watches it (whileShown runs,
     * if any) and closes it. An ad shows once: a second show fails, posted to the main looper.
     */
    protected void show(final Runnable whileShown) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown || showFails) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent(new AdError(shown ? "The ad has already been shown." : "The ad can't be shown."));
                    }
                }
            });
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (whileShown != null) {
                    whileShown.run();
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}

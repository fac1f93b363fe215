package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for the Google Mobile Ads SDK, which no registry here serves. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}

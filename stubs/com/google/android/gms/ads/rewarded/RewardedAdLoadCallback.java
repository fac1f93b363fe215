package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for the Google Mobile Ads SDK, which no registry here serves. */
public class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}

package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Stand-in for the Google Mobile Ads SDK, which no registry here serves. */
public class RewardedAd extends FullScreenAd {
    /** Set by a test: the user closes a rewarded ad before its reward. */
    public static boolean closeBeforeReward = false;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        load(context, new RewardedAd(), callback);
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        show(new Runnable() {
            @Override
            public void run() {
                if (!closeBeforeReward) {
                    listener.onUserEarnedReward(new RewardItem());
                }
            }
        });
    }
}

package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric, Android's host here: launches AppActivity, then calls what
 * the game's scripts call, and prints the app's log. It asserts nothing and is no test; the README
 * runs it with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AdManage.showBannerAd();
        shadowOf(Looper.getMainLooper()).idle();
        AdManage.showInterstitialAd();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("isRewardReady: " + AdManage.isRewardReady());
        shadowOf(Looper.getMainLooper()).idle();
        AdManage.showRewardedVideo();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

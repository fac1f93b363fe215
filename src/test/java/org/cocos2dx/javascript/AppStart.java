package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Game.idle;
import static org.cocos2dx.javascript.Game.launch;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        // Sends the app's log to standard output, so the run prints what each call logged.
        ShadowLog.stream = System.out;
        launch();
        AdManage.showBannerAd();
        idle();
        AdManage.showInterstitialAd();
        idle();
        // isRewardReady is printed rather than asserted; the idle after it lets any load it starts
        // answer.
        System.out.println("isRewardReady: " + AdManage.isRewardReady());
        idle();
        AdManage.showRewardedVideo();
        idle();
    }
}

/*
 * Checks when a resume puts an app open ad on screen. The test goes offline and back online and
 * shows rewarded and interstitial ads through AdManage, then counts app open shows in the log
 * after each resume.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Game.heard;
import static org.cocos2dx.javascript.Game.idle;
import static org.cocos2dx.javascript.Game.launch;
import static org.cocos2dx.javascript.Game.logged;
import static org.cocos2dx.javascript.Game.resume;
import static org.cocos2dx.javascript.Game.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** App open ads go by the wall clock, so this test keeps a process of its own. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    /**
     * Counts the AppOpenManager log lines that read onAdShowedFullScreenContent, one for each app
     * open ad put on screen.
     */
    private static int shownAppOpenAds() {
        return Collections.frequency(logged("AppOpenManager"), "onAdShowedFullScreenContent");
    }

    @Test
    public void resumeShowsTheAppOpenAdButNotDuringOrJustAfterAFullScreenAd() throws InterruptedException {
        // Launched offline, a rewarded request finds nothing and answers setNetError.
        setOnline(false);
        ActivityController<AppActivity> app = launch();
        AdManage.showRewardedVideo();
        assertEquals(List.of("setNetError"), heard());

        setOnline(true);
        resume(app);
        assertEquals(0, shownAppOpenAds());
        resume(app);
        assertEquals(1, shownAppOpenAds());

        assertFalse(AdManage.isRewardReady());
        idle();
        AdManage.showRewardedVideo();
        // The rewarded ad stays on screen until idle runs its close, so this request comes during
        // a full-screen ad and must not show one.
        AdManage.showOpenAd();
        assertEquals(1, shownAppOpenAds());
        idle();
        resume(app);
        assertEquals(1, shownAppOpenAds());
        // A wait of 2100 ms outlasts the quiet time after a full-screen close that kept the resume
        // above from showing, so this resume shows one.
        Thread.sleep(2100);
        resume(app);
        assertEquals(2, shownAppOpenAds());

        AdManage.showInterstitialAd();
        idle();
        AdManage.showInterstitialAd();
        idle();
        assertEquals(List.of("setNetError", "getCoinBack", "closeAd", "closeAd"), heard());
        // Just after the interstitials close, a resume shows none again.
        resume(app);
        assertEquals(2, shownAppOpenAds());
    }
}

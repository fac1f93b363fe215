package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Game.banners;
import static org.cocos2dx.javascript.Game.heard;
import static org.cocos2dx.javascript.Game.idle;
import static org.cocos2dx.javascript.Game.launch;
import static org.cocos2dx.javascript.Game.logged;
import static org.cocos2dx.javascript.Game.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A device with 2000 MB, just not low memory: both rewarded slots are in use. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMemInfo.class)
public class AdManageTest {
    @Before
    public void setUp() {
        // 2000 * 1024 kB is exactly 2000 MB, the least that does not count as low memory, so slot
        // 2 preloads as well.
        ShadowMemInfo.memTotalKb = 2000 * 1024;
    }

    @After
    public void tearDown() {
        // These stub switches are static and outlive a test, so they are reset here and later
        // tests see loads and shows succeed.
        RewardedAd.closeBeforeReward = false;
        FullScreenAd.showFails = false;
    }

    @Test
    public void startPreloadsTheAdsAndAttachesTheBannersHidden() {
        AppActivity activity = launch().get();

        // The second banner is attached in onCreate, the bottom one once the SDK reports back.
        assertEquals(2, banners(activity).size());
        for (View banner : banners(activity)) {
            assertEquals(View.INVISIBLE, banner.getVisibility());
        }
        // Slot 2 logs under this tag only when it preloads, which happens only on a device that is
        // not low on memory.
        assertFalse(logged("loadRewardedVideoAd2").isEmpty());
        // launch() has already idled, so the preload answers are in and a video is ready without
        // another idle.
        assertTrue(AdManage.isRewardReady());
        AdManage.showInterstitialAd();
        // Nothing is heard yet, because the close is posted to the main looper and runs only on
        // idle.
        assertEquals(List.of(), heard());
        idle();
        assertEquals(List.of("closeAd"), heard());
    }

    @Test
    public void bottomBannerShowsAndHides() {
        View banner = banners(launch().get()).get(1);

        AdManage.showBannerAd();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdManage.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void secondBannerShowsAndHides() {
        View banner = banners(launch().get()).get(0);

        AdManage.showBannerAd2();
        assertEquals(View.VISIBLE, banner.getVisibility());
        AdManage.hideBannerAd2();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialAnswersCloseAdWhenClosedOrAtOnceWhenNoneIsLoaded() {
        launch();
        AdManage.showInterstitialAd();
        idle();
        assertEquals(List.of("closeAd"), heard());
        // The next one loaded on close, so this one shows too and answers only when it closes;
        // a request while it is up finds none loaded and answers at once.
        AdManage.showInterstitialAd();
        assertEquals(List.of("closeAd"), heard());
        AdManage.showInterstitialAd();
        // The reload started on the first close is not answered until idle, so this request finds
        // nothing loaded.
        assertEquals(Collections.nCopies(2, "closeAd"), heard());
        idle();
        assertEquals(Collections.nCopies(3, "closeAd"), heard());

        // One that fails to show answers closeAd, and the next one loads.
        FullScreenAd.showFails = true;
        AdManage.showInterstitialAd();
        idle();
        assertEquals(Collections.nCopies(4, "closeAd"), heard());
        FullScreenAd.showFails = false;
        AdManage.showInterstitialAd();
        // The ad is shown but not yet closed, so the count stays at 4 until idle brings the fifth.
        assertEquals(4, heard().size());
        idle();

        setOnline(false);
        launch();
        // After the offline relaunch the interstitial load has failed, so this request answers at
        // once and brings the count from 5 to 6.
        AdManage.showInterstitialAd();
        assertEquals(Collections.nCopies(6, "closeAd"), heard());
    }

    @Test
    public void rewardedVideoTellsWhetherTheRewardWasEarnedAndFallsBackToSlot2() {
        launch();
        AdManage.showRewardedVideo();
        // The watch and the close are posted, so before idle no close has been recorded.
        assertFalse(AdManage.videoCloseListener());
        idle();
        assertEquals(List.of("getCoinBack"), heard());
        assertTrue(AdManage.videoRewardedListener());
        assertTrue(AdManage.videoCloseListener());

        // Slot 1, reloaded on close, fails to show: the script hears setNetError.
        FullScreenAd.showFails = true;
        AdManage.showRewardedVideo();
        idle();
        FullScreenAd.showFails = false;
        assertEquals(List.of("getCoinBack", "setNetError"), heard());

        // Offline, slot 1 closed early can't reload, and the next request falls back to slot 2.
        setOnline(false);
        RewardedAd.closeBeforeReward = true;
        AdManage.showRewardedVideo();
        assertFalse(AdManage.videoCloseListener());
        idle();
        assertFalse(AdManage.videoRewardedListener());
        assertFalse(logged("loadRewardedVideoAd2").contains("Ad was shown."));
        // closeBeforeReward is still set, so slot 2 also closes early and answers getNoCoinBack.
        AdManage.showRewardedVideo();
        idle();
        assertTrue(logged("loadRewardedVideoAd2").contains("Ad was shown."));
        assertEquals(List.of("getCoinBack", "setNetError", "getNoCoinBack", "getNoCoinBack"), heard());

        // Both slots are empty and we are offline: isRewardReady answers false and starts a load,
        // which fails on idle, so the next request answers setNetError.
        assertFalse(AdManage.isRewardReady());
        idle();
        AdManage.showRewardedVideo();
        assertEquals("setNetError", heard().get(4));
    }
}

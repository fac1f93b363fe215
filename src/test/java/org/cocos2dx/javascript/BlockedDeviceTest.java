/*
 * Gives the device a manufacturer and model that AdManage blocks, then launches. It checks that
 * neither rewarded nor interstitial ads preload, that no bottom banner is added, and that a
 * rewarded request answers setNetError.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Game.banners;
import static org.cocos2dx.javascript.Game.heard;
import static org.cocos2dx.javascript.Game.launch;
import static org.cocos2dx.javascript.Game.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class BlockedDeviceTest {
    @Test
    public void aBlockedDeviceGetsNoPreloadsNoBannerAndNoVideo() {
        // The block list holds the upper-cased manufacturer.
        ShadowBuild.setManufacturer("Huawei");
        ShadowBuild.setModel("M1903C3GH");
        AppActivity activity = launch().get();

        assertTrue(logged("loadRewardedVideoAd1").isEmpty());
        assertTrue(logged("loadInterstitialAd+").isEmpty());
        // Only the second banner, which AppActivity attaches itself.
        assertEquals(1, banners(activity).size());
        assertFalse(AdManage.isRewardReady());
        // No idle runs before the check, so setNetError is answered during this call itself.
        AdManage.showRewardedVideo();
        assertEquals(List.of("setNetError"), heard());
    }
}

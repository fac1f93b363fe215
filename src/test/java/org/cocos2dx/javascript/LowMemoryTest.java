/*
 * Drives rewarded ads on a device just under the memory threshold. Launching offline shows that
 * slot 2 is never loaded. Slot 1 is then filled, spent and left empty offline, and the next
 * request answers setNetError without touching slot 2.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.Game.heard;
import static org.cocos2dx.javascript.Game.idle;
import static org.cocos2dx.javascript.Game.launch;
import static org.cocos2dx.javascript.Game.logged;
import static org.cocos2dx.javascript.Game.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A device with 1900000 kB (1855 MB), under 2000 MB: rewarded shows use slot 1 only. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMemInfo.class)
public class LowMemoryTest {
    @Test
    public void onlySlot1PreloadsAndAnEmptySlot1AnswersSetNetError() {
        ShadowMemInfo.memTotalKb = 1900000;
        setOnline(false);
        launch();
        assertTrue(logged("loadRewardedVideoAd2").isEmpty());

        // isRewardReady fills slot 1; then slot 1 is shown and, offline, can't reload.
        setOnline(true);
        // The load started here reads the network when it is called, so idle delivers an ad even
        // though the test goes offline next.
        assertFalse(AdManage.isRewardReady());
        idle();
        setOnline(false);
        AdManage.showRewardedVideo();
        idle();
        // Slot 1 could not reload after the close above, and slot 2 does not stand in.
        AdManage.showRewardedVideo();
        idle();

        assertEquals(List.of("getCoinBack", "setNetError"), heard());
        assertFalse(logged("loadRewardedVideoAd2").contains("Ad was shown."));
    }
}

package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** What the tests do as Android, the network and the game's scripts do. */
final class Game {
    /**
     * This is the prefix of every bridge script; heard() strips it and "();", so
     * "cc.find('Audio').getComponent('MusicManager').closeAd();" becomes "closeAd".
     */
    private static final String SCRIPT = "cc.find('Audio').getComponent('MusicManager').";

    static ActivityController<AppActivity> launch() {
        // setup() runs create, start and resume; idle then delivers what was posted, such as SDK
        // initialisation and preload answers.
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        idle();
        return app;
    }

    static void resume(ActivityController<AppActivity> app) {
        // Pausing and then resuming runs onPause and onResume, as when the user leaves the app and
        // comes back.
        app.pause().resume();
        idle();
    }

    /** Runs what is posted to the main thread: SDK answers, and a shown ad's watch and close. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void setOnline(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The stub loads treat a null active network as offline and a connected Wi-Fi network as
        // online.
        shadowOf(connectivity).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The MusicManager methods that the game's scripts heard, in order. */
    static List<String> heard() {
        List<String> heard = new ArrayList<>();
        for (String script : logged("JavascriptJavaBridge")) {
            heard.add(script.replace(SCRIPT, "").replace("();", ""));
        }
        return heard;
    }

    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The banner layouts that AdManage attached to the activity, in the order attached. */
    static List<View> banners(AppActivity activity) {
        // Every child of the content view counts as a banner, so the activity must attach no other
        // views there.
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<View> banners = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            banners.add(content.getChildAt(i));
        }
        return banners;
    }
}

package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: the script that the game would
 * run is written to the Android log under this tag.
 */
public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "JavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}

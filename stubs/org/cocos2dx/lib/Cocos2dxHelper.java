package org.cocos2dx.lib;

/** Stand-in for the Cocos2d-x engine's Java side: there is no GL thread here, so a task runs at once. */
public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}

package org.cocos2dx.javascript;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/** Gives the device a known memory size: /proc/meminfo's MemTotal reads as memTotalKb. */
@Implements(Process.class)
public class ShadowMemInfo extends ShadowProcess {
    static long memTotalKb;

    @Implementation
    protected static void readProcLines(String path, String[] reqFields, long[] outSizes) {
        // Writes only the first output field, whatever path or fields are asked for; the value is
        // in kB.
        outSizes[0] = memTotalKb;
    }
}

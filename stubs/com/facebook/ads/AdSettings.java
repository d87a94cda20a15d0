/** Stand-in for Audience Network's AdSettings: remembers the debug and test-mode switches; nothing else. */
package com.facebook.ads;

import android.content.Context;

public class AdSettings {

    private static volatile boolean debuggerOn;
    private static volatile boolean testMode;

    private AdSettings() {
    }

    public static void turnOnSDKDebugger(Context context) {
        debuggerOn = true;
    }

    public static void setTestMode(boolean isTestMode) {
        testMode = isTestMode;
    }
}

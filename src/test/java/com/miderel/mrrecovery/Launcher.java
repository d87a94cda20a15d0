package com.miderel.mrrecovery;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: runs the app in its host, Robolectric. It does the host's part for the
 * manifest's content providers, starts the activity of the MAIN/LAUNCHER entry, lets its timers run and
 * follows the screens that open, printing each screen's class and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Host.providers();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.miderel.mrrecovery");
        for (int screen = 0; intent != null && screen < 5; screen++) {
            Activity activity = Host.open(intent);
            Host.idle(4200);
            System.out.println("== " + activity.getClass().getName() + Host.texts(activity));
            Host.idle(1500);
            intent = Host.next(activity);
        }
    }
}

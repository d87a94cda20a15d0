package com.miderel.mrrecovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that Android does before the app runs, and the few steps a person takes on a
 * screen: shared by the start command and the tests.
 */
public final class Host {
    private Host() {
    }

    /**
     * Creates the manifest's content providers (WorkManager's startup and the process lifecycle)
     * and the device's media store (the stand-in in stubs/, in place of Robolectric's empty fake).
     */
    public static void providers() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.miderel.mrrecovery.androidx-startup");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.miderel.mrrecovery.lifecycle-process");
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /**
     * Robolectric keeps androidx's ProcessLifecycleOwner (a static) from test to test, with its
     * activity counts, its state and the observers of earlier tests' apps. After providers(): starts
     * it afresh as in a new process, and runs the app's onCreate again so that it registers anew.
     */
    public static void freshProcessLifecycle() throws Exception {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent", "mRegistry"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            if (name.endsWith("Counter")) field.setInt(owner, 0);
            else if (name.endsWith("Sent")) field.setBoolean(owner, true);
            else field.set(owner, new LifecycleRegistry(owner));
        }
        ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        RuntimeEnvironment.getApplication().onCreate();
    }

    /**
     * Robolectric keeps WorkManager's instance (a static) from test to test, bound to the first
     * test's app and its database. After providers(): initializes it afresh for this test's app, as
     * WorkManagerInitializer does in a new process.
     */
    public static void freshWorkManager() throws Exception {
        WorkManagerImpl current = WorkManagerImpl.getInstance();
        if (current != null && current.getApplicationContext() == RuntimeEnvironment.getApplication()) return;
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    /** Starts the activity an intent names, as the system would, and lets it settle. */
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        return activity;
    }

    /** Runs the main looper's clock forward. */
    public static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Lets background tasks (AsyncTask, billing answers) finish while the main looper runs. */
    public static void settle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen the activity started. */
    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps row pos of a RecyclerView after laying it out on a phone-sized screen. */
    public static void tapRow(Activity activity, int recyclerId, int pos) {
        RecyclerView rv = activity.findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle(300);
    }

    /** The texts shown on the screen, one a line. */
    public static String texts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Writes a real JPEG of the given size in pixels (with its parent folders). */
    public static File jpeg(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, (x * 7 + y * 13) * 0x010305);
        ImageIO.write(image, "jpg", file);
        return file;
    }
}

/*
 * Checks under Robolectric that a Video restore goes through a paid in-app purchase and that the
 * purchase is verified before anything is restored. Each test starts with the manifest's providers
 * created, WorkManager and the process lifecycle reset for this test's app, and a video file under
 * WhatsApp's video folder. The first test drives AllItems_List's select, rest and ok buttons to a
 * cancelled purchase, then sends the screen to the background so the JOB2 work runs. The second
 * seeds an owned but unverifiable purchase and brings the app to the foreground. The third calls
 * Security.verifyPurchase with a freshly generated RSA key pair, and tearDown empties the static
 * owned-purchase list so no purchase reaches a later test.
 */
package com.miderel.mrrecovery;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.miderel.mrrecovery.Classes.AppClass;
import com.miderel.mrrecovery.Classes.MyWorker;
import com.miderel.mrrecovery.Classes.Security;
import com.miderel.mrrecovery.Classes.SendData;
import com.miderel.mrrecovery.listx.AllItems_List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A Video restore is paid. */
@RunWith(RobolectricTestRunner.class)
public class PaidVideoJobTest {
    /**
     * The Robolectric application; videoRestoreIsPaid casts it to AppClass to put its own billing
     * client in place.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * External storage root: the test video and the DeletedPhotoRecovery folder that
     * assertNothingRestored looks for both sit under it.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private File video;

    @Before
    public void setUp() throws Exception {
        // Host's fresh helpers expect the providers to exist. WorkManager is rebound before the
        // lifecycle reset, so the app's onCreate, which freshProcessLifecycle reruns, runs with
        // WorkManager already bound to this test's app.
        Host.providers();
        Host.freshWorkManager();
        Host.freshProcessLifecycle();
        // 2000 zero bytes: the tests use only this file's path, for SendData and for p_pur.
        video = new File(root, "WhatsApp/Media/WhatsApp Video/v.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[2000]);
    }

    @After
    public void tearDown() throws Exception {
        // OWNED is static, so a purchase added by one test would otherwise still be owned in the
        // next.
        ownedPurchases().clear();
    }

    /** The stand-in store's owned purchases: it adds none itself, so only a test reaches its list. */
    @SuppressWarnings("unchecked")
    private static List<Purchase> ownedPurchases() throws Exception {
        // field.get(null) reads the static field and returns the list itself, so a test's add and
        // tearDown's clear both change what the billing client sees.
        Field field = BillingClient.class.getDeclaredField("OWNED");
        field.setAccessible(true);
        return (List<Purchase>) field.get(null);
    }

    private List<WorkInfo> job2() throws Exception {
        // get() blocks on the future; the list is empty until MyWorker has been queued under the
        // JOB2 tag.
        return WorkManager.getInstance(app).getWorkInfosByTag("JOB2").get();
    }

    /** Runs the clock until WorkManager has run MyWorker (queued 3 s ahead), then lets billing answer. */
    private void runJob2() throws Exception {
        // At most 50 rounds of 500 ms on the looper clock plus 100 ms of real time, about 25 s of
        // clock in all, which covers the 3 s delay and gives the worker thread time. JOB2 must
        // already be queued, or get(0) throws.
        for (int i = 0; i < 50 && job2().get(0).getState() != WorkInfo.State.SUCCEEDED; i++) {
            Host.idle(500);
            Host.settle(100);
        }
        // Fails the test if 50 rounds pass without the work succeeding.
        assertEquals(WorkInfo.State.SUCCEEDED, job2().get(0).getState());
        // Another half second of real time with the looper running, so billing answers that
        // MyWorker waits on get delivered before the checks.
        Host.settle(500);
    }

    /** MyWorker restored nothing: no copy, no notice, no restored list, purchase flag unset. */
    private void assertNothingRestored() {
        assertFalse(new File(root, "DeletedPhotoRecovery").exists());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Mode 0 is MODE_PRIVATE; the flag must still be false (or absent), since no purchase was
        // accepted.
        assertFalse(app.getSharedPreferences(MyWorker.PREF_FILE, 0).getBoolean(MyWorker.PURCHASE_KEY, false));
    }

    /**
     * Choosing videos and rest saves the choice as p_pur, shows the stored price and ok starts the
     * purchase (cancelled by the store); going to the background queues MyWorker, which finds no
     * purchase and restores nothing.
     */
    @Test
    public void videoRestoreIsPaid() throws Exception {
        // The chosen paths reach AllItems_List through the SendData singleton, not through the
        // intent.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(video.getPath());
        SendData.getInstance().setSelected_img_list(paths);
        ActivityController<AllItems_List> screen = Robolectric.buildActivity(AllItems_List.class,
                new Intent(app, AllItems_List.class).putExtra("select", "Video")).setup();
        Host.idle(300);
        AllItems_List a = screen.get();
        List<Integer> answers = new ArrayList<>();
        // The listener records the response code of each purchase update, so the assertion below
        // can check that exactly one answer came.
        BillingClient store = BillingClient.newBuilder(app).setListener((r, p) -> answers.add(r.getResponseCode()))
                .enablePendingPurchases().build();
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult r) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        ((AppClass) app).billingClient = store; // to hear the purchase flow's answer

        // select chooses every row, and rest then starts the paid path for videos instead of
        // restoring.
        a.findViewById(R.id.select).performClick();
        a.findViewById(R.id.rest).performClick();
        Host.idle(300);
        // p_pur holds the Gson JSON array of the chosen paths: here one element, the video's full
        // path.
        assertEquals(new Gson().toJson(paths), PreferenceManager.getDefaultSharedPreferences(app).getString("p_pur", null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("$4.99", ((TextView) dialog.findViewById(R.id.text3)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        Host.idle(300);
        // One answer only, USER_CANCELED, so nothing was bought.
        assertEquals(List.of(BillingClient.BillingResponseCode.USER_CANCELED), answers);
        // Nothing is queued while the screen is in the foreground.
        assertTrue(job2().isEmpty());

        // The process lifecycle sends ON_STOP only after a short delay once the last activity
        // stops; the 1000 ms idle covers it.
        screen.pause().stop();
        Host.idle(1000);
        // Queued but not run yet, because MyWorker is queued 3 s ahead.
        assertEquals(WorkInfo.State.ENQUEUED, job2().get(0).getState());
        runJob2();
        assertNothingRestored();
    }

    /**
     * An owned purchase is still refused: its signature cannot be checked with the placeholder key,
     * so MyWorker says so and neither acknowledges it nor restores anything.
     */
    @Test
    public void ownedPurchaseFailsThePlaceholderKey() throws Exception {
        // Purchase JSON with purchaseState 1 and acknowledged false, paired with a base64
        // signature string.
        ownedPurchases().add(new Purchase("{\"productId\":\"restore_videos\",\"purchaseToken\":\"t1\","
                + "\"purchaseState\":1,\"acknowledged\":false}", "c2lnbmF0dXJl"));
        // Writes p_pur by hand as a one-element JSON array, the same shape the purchase screen
        // saves.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("p_pur", "[\"" + video + "\"]").commit();
        // runJob2 reads job2().get(0), so this foreground step must have queued JOB2.
        Robolectric.buildActivity(AllItems_List.class).setup(); // the app comes to the foreground
        runJob2();
        assertNothingRestored();
        assertEquals("Error : Invalid Purchase", ShadowToast.getTextOfLatestToast());
        // A second client asks the store for owned in-app purchases, to check what MyWorker did
        // with the seeded one.
        BillingClient store = BillingClient.newBuilder(app).setListener((r, p) -> { }).enablePendingPurchases().build();
        List<Purchase> owned = new ArrayList<>();
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult r) {
                store.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        (res, list) -> owned.addAll(list));
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Lets the connection and query callbacks run on the main looper before owned is read.
        Host.idle(100);
        // Still unacknowledged: the invalid purchase was never acknowledged.
        assertFalse(owned.get(0).isAcknowledged());
    }

    /** Security's rule: an RSA (SHA1withRSA) signature verifies with its own key only, over the same data. */
    @Test
    public void securityChecksTheSignature() throws Exception {
        // A fresh 2048-bit RSA pair each run, so the test needs no stored key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String data = "{\"productId\":\"restore_videos\",\"purchaseState\":1}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);

        // With the matching key and data the signature verifies. Changing ":1" to ":2" changes
        // purchaseState and breaks it, another key fails, and an empty signature gives false
        // rather than an exception.
        assertTrue(Security.verifyPurchase(key, data, signature));
        assertFalse(Security.verifyPurchase(key, data.replace(":1", ":2"), signature));
        String otherKey = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.DEFAULT);
        assertFalse(Security.verifyPurchase(otherKey, data, signature));
        assertFalse(Security.verifyPurchase(key, data, ""));
        // This string is not a valid encoded key: verifyPurchase must throw IOException, not
        // return false.
        try {
            Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", data, signature);
            fail("the placeholder key is no key");
        } catch (IOException expected) {
        }
    }
}

/*
 * A WorkManager job that checks Google Play in-app purchases for AppClass.product1 and, once a
 * purchase passes the checks, copies the video paths stored under "p_pur" into the restore folder.
 * doWork only builds the BillingClient and starts the connection; the setup callback queries INAPP
 * purchases and passes matching ones to handleNonConcumablePurchase. That method checks the
 * signature, acknowledges the purchase if needed, records the result in the "MyPref" and "Myflage"
 * preferences, and calls AlaramNotification. AlaramNotification starts Restore_bg and then either
 * opens ShowRestorePhotos or schedules an alarm broadcast to Alarm_Notification. On billing errors
 * or an unverified state with a non-empty "p_pur" list, the worker queues a new copy of itself
 * tagged JOB2, 3000 ms later.
 */
package com.miderel.mrrecovery.Classes;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miderel.mrrecovery.Activity.Searching;
import com.miderel.mrrecovery.Activity.ShowList.ShowRestorePhotos;
import com.miderel.mrrecovery.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWorker extends Worker {
    public BillingFlowParams params;

    /**
     * Built in setUpBillingClient during doWork; every query, acknowledge and consume call goes
     * through it, so none of them may run before doWork.
     */
    public BillingClient billingClient;

    /**
     * Preference file that holds the purchase flag under PURCHASE_KEY; mode 0 used below is
     * MODE_PRIVATE.
     */
    public static final String PREF_FILE = "MyPref";
    public static final String PURCHASE_KEY = "purchasex";
    private static final String WORK_RESULT = "work_result";
    public Context context;

    /**
     * Static so it outlives this worker instance; set to true just before ShowRestorePhotos is
     * started.
     */
    public static boolean check_finish = false;

    /**
     * Chosen in AlaramNotification from the SDK level just before the PendingIntent is built.
     */
    public int pendingFlags;

    /**
     * Static, so once an acknowledge ERROR sets it, it stays true for the rest of the process;
     * nothing here resets it.
     */
    public static boolean failed = false;

    /**
     * The context is kept so the billing callbacks, which run after doWork has returned, can still
     * reach preferences, WorkManager and activities.
     */
    public MyWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;

    }
    private SharedPreferences.Editor getPreferenceEditObject(){
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, 0);
        SharedPreferences.Editor editor = pref.edit();
        return editor;
    }

    private SharedPreferences getPreferenceObject(){
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, 0);
        return pref;
    }

    private boolean getPurchaseValueFromPref(){

        return getPreferenceObject().getBoolean(PURCHASE_KEY, false);
    }

    /**
     * commit writes synchronously, so a later getPurchaseValueFromPref in the same run already
     * sees the new value.
     */
    private void savePurchaseValueToPref(boolean value){
        getPreferenceEditObject().putBoolean(PURCHASE_KEY , value).commit();
    }

    /**
     * Marks "checkmail" true and stores the product id in "MySharedPref"; only the
     * ITEM_ALREADY_OWNED path of purchasesUpdatedListener calls it.
     */
    public void send(String p) {
        SharedPreferences sp = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("checkmail", true);
        editor.putString("prod", p);
        editor.commit();
        editor.apply();
    }


    /**
     * Receives purchase updates from billingClient. On OK it matches each purchase by whether its
     * string form contains the product1 id. On ITEM_ALREADY_OWNED it re-queries the owned
     * purchases. Other response codes are ignored.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            int responseCode = billingResult.getResponseCode();
            switch (responseCode) {
                case BillingClient.BillingResponseCode.OK:
                    if (null != list) {
                        for (int i = 0; i < list.size(); i++) {
                            String s = list.get(i).toString();
                            if (s.contains(AppClass.product1)) {
                                handleNonConcumablePurchase(list.get(i));
                            }
                        }
                    }
                    break;
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: {
                    // Owned purchases are re-read because this response carries no usable list;
                    // each PURCHASED one for product1 is recorded with send and then handled.
                    QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP).build();
                    billingClient.queryPurchasesAsync(
                            queryPurchasesParams,
                            new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                        for (Purchase purchase : purchases) {


                                            int state = getUnmaskedPurchaseState(purchase);
                                            if (state == Purchase.PurchaseState.PURCHASED) {
                                                for (int i = 0; i < purchase.getProducts().size(); i++) {

                                                    String product = purchase.getProducts().get(i);

                                                    if (product.toString().equals(AppClass.product1)) {
                                                        send(AppClass.product1);
                                                        handleNonConcumablePurchase(purchase);

                                                    }
                                                }
                                            }

                                        }
                                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                        Log.d("ERWW", "alreadyty");
                                    }
                                }
                            });
                }
            }

        }
    };

    /**
     * The state is read from the raw "purchaseState" field of the original JSON, and 0 is used
     * when the key is absent. If the JSON fails to parse, the value from getPurchaseState() is
     * returned instead.
     */
    public int getUnmaskedPurchaseState(Purchase purchase) {
        int purchaseState = purchase.getPurchaseState();
        try {
            // Get purchaseState without masking.
            purchaseState = (new JSONObject(purchase.getOriginalJson())).optInt("purchaseState", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return purchaseState;
    }

    /**
     * Each call replaces billingClient with a new client and connects it at once, so the listeners
     * below always use the most recent client.
     */
    private void setUpBillingClient(Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        startConnection();

    }


    /**
     * Connects and, on OK, checks INAPP purchases. Purchased product1 items go to
     * handleNonConcumablePurchase. A disconnect calls this method again with no limit or delay.
     */
    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP).build();

                    billingClient.queryPurchasesAsync(
                            queryPurchasesParams,
                            new PurchasesResponseListener() {
                                @Override
                                public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                        for (Purchase purchase : purchases) {

                                            int state = getUnmaskedPurchaseState(purchase);
                                            if (state == Purchase.PurchaseState.PURCHASED) {
                                                for (int i = 0; i < purchase.getProducts().size(); i++) {

                                                    Log.d("WRTT", state + " \n  " + purchase.getProducts().get(i));


                                                    String product = purchase.getProducts().get(i);

                                                    if (product.toString().equals(AppClass.product1)) {
                                                        handleNonConcumablePurchase(purchase);


                                                    }
                                                }
                                            }

                                        }
                                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                                        Log.d("YUBB", "Successalrady");
                                        if (null != purchases) {
                                            for (Purchase purchase : purchases) {
                                                if (purchase.getProducts().contains(AppClass.product1)) {
                                                    handleNonConcumablePurchase(purchase);
                                                }
                                            }
                                        }
                                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {
                                        // The empty list is replaced at once by the stored one,
                                        // which is null when "p_pur" was never saved; hence the
                                        // null check before use.
                                        select_path = new ArrayList<>();

                                        select_path = getArrayList("p_pur");


                                        if (null != select_path && select_path.size() > 0) {


                                            // Dropping queued JOB1 and JOB2 work before queuing
                                            // one fresh JOB2 run 3000 ms later means repeated
                                            // errors replace the pending retry instead of adding
                                            // more.
                                            WorkManager.getInstance().cancelAllWorkByTag("JOB1");
                                            WorkManager.getInstance().cancelAllWorkByTag("JOB2");

                                            OneTimeWorkRequest myJobRequesttddd = new OneTimeWorkRequest.Builder(MyWorker.class)
                                                    .setInitialDelay(3000, TimeUnit.MILLISECONDS).addTag("JOB2").build();


                                            WorkManager.getInstance(context).enqueue(myJobRequesttddd);
                                        }
                                    }
                                }
                            });

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                startConnection();
            }
        });

    }

    public ArrayList<String> select_pathx = new ArrayList<>();
    /**
     * Reloaded from "p_pur" before each use, so it mirrors the stored list at that moment and may
     * be null.
     */
    public ArrayList<String> select_path = new ArrayList<>();

    /**
     * Handles a non-consumable purchase in one of three ways: purchased, pending, or anything
     * else. A purchased item must pass the signature check first. After that it is acknowledged if
     * needed, or used directly if it was already acknowledged.
     */
    private void handleNonConcumablePurchase(Purchase purchases) {
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // A failed signature shows a toast and returns before any preference is changed or any
            // work is rescheduled.
            if (!verifyValidSignature(purchases.getOriginalJson(), purchases.getSignature())) {
                Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!purchases.isAcknowledged()) {
                String token = purchases.getPurchaseToken();
                // build() rejects a missing token with IllegalArgumentException
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build();

                // The outcome is known only in this asynchronous callback; response codes other
                // than OK and ERROR change nothing.
                billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        switch (billingResult.getResponseCode()) {
                            case BillingClient.BillingResponseCode.OK:


                                Log.d("YUBB", "Successackh");
                                select_path = new ArrayList<>();

                                select_path = getArrayList("p_pur");

                                // Sets "flage" in "Myflage" together with PURCHASE_KEY in
                                // "MyPref", so both preference files agree that the purchase is
                                // active.
                                SharedPreferences sp = context.getSharedPreferences("Myflage", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putBoolean("flage", true);
                                editor.apply();
                                savePurchaseValueToPref(true);
                                AlaramNotification(context);


                                break;
                            case BillingClient.BillingResponseCode.ERROR:


                                // Clears both purchase flags, reschedules a retry if paths are
                                // waiting, and sets the static failed flag.
                                savePurchaseValueToPref(false);
                                select_path = new ArrayList<>();

                                select_path = getArrayList("p_pur");
                                SharedPreferences sp1 = context.getSharedPreferences("Myflage", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor1 = sp1.edit();
                                editor1.putBoolean("flage", false);
                                editor1.apply();
                                if (null != select_path && select_path.size() > 0) {


                                    WorkManager.getInstance().cancelAllWorkByTag("JOB1");
                                    WorkManager.getInstance().cancelAllWorkByTag("JOB2");

                                    OneTimeWorkRequest myJobRequesttddd = new OneTimeWorkRequest.Builder(MyWorker.class)
                                            .setInitialDelay(3000, TimeUnit.MILLISECONDS).addTag("JOB2").build();


                                    WorkManager.getInstance(context).enqueue(myJobRequesttddd);
                                }
                                failed = true;
                                Log.d("YUBB", "Successerror" + billingResult.toString());


                                break;
                        }
                    }
                });


            } else {
                // An already acknowledged purchase triggers the restore only while the stored flag
                // is false. AlaramNotification sets it to true, so later runs skip the restore
                // until the flag is cleared.
                boolean kx = getPurchaseValueFromPref();
                if (!kx) {
                    savePurchaseValueToPref(true);
                    Log.d("YUBB", "Successnoackh");
                    AlaramNotification(context);
                }

            }


        } else if (purchases.getPurchaseState() == Purchase.PurchaseState.PENDING) {


            // Pending purchases are only logged; no flag changes, so a later run checks them
            // again.
            Log.d("YUBB", "Successnpend");


        } else {
            // Any other state clears the purchase flag. An unspecified state only shows a toast,
            // while other states also reschedule the worker when paths are waiting.
            int purchaseState = purchases.getPurchaseState();
            savePurchaseValueToPref(false);
            if (purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Purchase is not verify", Toast.LENGTH_SHORT).show();

                select_path = new ArrayList<>();

                select_path = getArrayList("p_pur");

                if (null != select_path && select_path.size() > 0) {
                    WorkManager.getInstance().cancelAllWorkByTag("JOB1");
                    WorkManager.getInstance().cancelAllWorkByTag("JOB2");

                    OneTimeWorkRequest myJobRequesttddd = new OneTimeWorkRequest.Builder(MyWorker.class)
                            .setInitialDelay(3000, TimeUnit.MILLISECONDS).addTag("JOB2").build();


                    WorkManager.getInstance(context).enqueue(myJobRequesttddd);
                }
            }
        }
    }

    /**
     * Like handleNonConcumablePurchase, but an unacknowledged purchase is consumed instead of
     * acknowledged. A pending purchase falls through both branches and nothing happens.
     */
    private void handleConcumablePurchase(Purchase purchases) {
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!verifyValidSignature(purchases.getOriginalJson(), purchases.getSignature())) {
                Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!purchases.isAcknowledged()) {

                final ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(BillingResult billingResult, String outToken) {
                        // The restore and the flag are set only on a successful consume; ERROR
                        // clears the flag, and other codes leave it unchanged.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                            Log.d("YUBB", "Success");

                            AlaramNotification(context);
                            savePurchaseValueToPref(true);


                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ERROR) {

                            savePurchaseValueToPref(false);

                        }
                    }
                };
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchases.getPurchaseToken())
                        .build();
                billingClient.consumeAsync(consumeParams, listener);
            } else {

                boolean kx = getPurchaseValueFromPref();
                if (!kx) {
                    Log.d("YUBB", "Successp");
                    AlaramNotification(context);
                    savePurchaseValueToPref(true);
                }

            }


        } else if (purchases.getPurchaseState() != Purchase.PurchaseState.PENDING) {
            int purchaseState = purchases.getPurchaseState();
            savePurchaseValueToPref(false);
            if (purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Purchase is not verify", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Delegates to Security.verifyPurchase with a fixed key string; an IOException counts as an
     * invalid signature.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        boolean check = false;

        try {
            check = Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", signedData, signature);
            return check;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs once a purchase is accepted. It starts the file copy, marks the purchase as saved,
     * cancels all JOB1, JOB2 and JOB3 work, then shows the restored list either directly or
     * through an alarm.
     */
    public void AlaramNotification(Context context1) {
        // The copy runs on the AsyncTask thread while the rest of this method goes on, so the
        // activity or alarm below may start before any file is copied.
        new Restore_bg(context1).execute();

        savePurchaseValueToPref(true);

        WorkManager.getInstance().cancelAllWorkByTag("JOB1");
        WorkManager.getInstance().cancelAllWorkByTag("JOB2");

        WorkManager.getInstance().cancelAllWorkByTag("JOB3");


        SharedPreferences prefs = context1.getSharedPreferences(
                "OURINFO", Context.MODE_PRIVATE);
        // When "active" in "OURINFO" is true, the restore screen is opened directly; otherwise a
        // broadcast delivers the same request.
        boolean status = prefs.getBoolean("active", false);


        if (status) {

            select_path = new ArrayList<>();

            select_path = getArrayList("p_pur");
            Intent intent1 = new Intent(context1, ShowRestorePhotos.class);
            // The list goes to the activity through the SendData singleton rather than the intent,
            // so SendData must hold it before the activity reads it.
            SendData.getInstance().setSelected_img_list(select_path);

            intent1.putExtra("sel", "Video");
            intent1.putExtra("view", "restore");
            // NEW_TASK is needed because the activity is started from a non-Activity context.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            check_finish = true;
            context1.startActivity(intent1);
            Log.d("YUBB", "RESTORE");

        } else {

            AlarmManager alarmManager = (AlarmManager) context1.getSystemService(Context.ALARM_SERVICE);
            Intent notificationIntent = new Intent(context1, Alarm_Notification.class);

            select_path = new ArrayList<>();

            select_path = getArrayList("p_pur");
            // The list travels as JSON; a null list becomes the string "null".
            notificationIntent.putExtra("allrestz", new Gson().toJson(select_path));
            notificationIntent.putExtra("sel", "Video");
            notificationIntent.putExtra("view", "restore");


            // FLAG_IMMUTABLE exists only from API 23, so older releases get FLAG_UPDATE_CURRENT
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            // With fixed request code 10 and FLAG_UPDATE_CURRENT, a repeat call updates the extras
            // of the existing PendingIntent instead of creating a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context1, 10, notificationIntent, pendingFlags);
            // A trigger time of 1000 ms after the epoch is already past, so the alarm fires as
            // soon as it is set.
            alarmManager.set(AlarmManager.RTC_WAKEUP, 1000, pendingIntent);
        }


    }


    @Override
    public Result doWork() {
        setUpBillingClient(context);


        return Result.success();

    }

    /**
     * Reads a JSON string array from the default preferences; if the key is missing, the stored
     * string is null and Gson returns null. For example, ["/sdcard/a.mp4"] gives a one-element
     * list.
     */
    public ArrayList<String> getArrayList(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> arrayList = gson.fromJson(json, type);

        return arrayList;
    }

    /**
     * Creates the "task_channel" channel on Android O and later, where a channel is required. It
     * posts with id 1, so each call replaces the previous notification.
     */
    private void showNotification(String title, String task) {


        NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("task_channel", "task_name", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "task_channel");
        builder.setContentTitle(title)

                .setContentText(task)
                .setSmallIcon(R.drawable.icon);

        manager.notify(1, builder.build());
    }

    /**
     * Copies every stored path into Searching.Directory_restore in the background and sends a
     * media-scan broadcast for each copy.
     */
    public class Restore_bg extends AsyncTask<Void, Void, Void> {


        public Context context;


        public String RESTORE_DIR;

        public File des_file;
        private int folder_size = 0, count_copied = 0, count_error = 0;
        public ArrayList<String> select_path = new ArrayList<>();

        private int progress;
        private int size = 0;
        private int limit = 0;
        public ArrayList<String> video_ext = new ArrayList<>();

        public Restore_bg(Context context) {
            this.context = context;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            select_path = new ArrayList<>();

            select_path = getArrayList("p_pur");
            if (select_path == null) {
                select_path = new ArrayList<>();
            }
            Log.d("EQQX", select_path.size() + " kk");

            SessionManagement m_sess = new SessionManagement(getApplicationContext());

            // Sets a static field shared with Searching. The file name is appended to it directly,
            // so the saved session path must end with a separator; the default path does.
            Searching.Directory_restore = m_sess.isCheckedd() ? m_sess.getPath() : Environment.getExternalStorageDirectory().toString() + "/DeletedPhotoRecovery/VideoG/";


        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                // Each file is copied separately; a failure adds to count_error and the loop goes
                // on to the next path.
                for (int i = 0; i < select_path.size(); i++) {

                    String d = select_path.get(i);
                    String[] a = d.split("/");
                    String ext = "";

                    File noMediaFile = new File(d);
                    if (noMediaFile.getAbsolutePath().endsWith(".mp4")) {
                        // ext becomes the whole last path segment, which names the target. Other
                        // extensions leave ext empty, so the name is kept unchanged.
                        ext = a[a.length - 1].replace(".mp4", ".mp4");
                    } else if (noMediaFile.getAbsolutePath().endsWith(".webm")) {
                        ext = a[a.length - 1].replace(".webm", ".webm");
                    }
                    // The target name is the last path segment; for example, "/sdcard/x/clip.webm"
                    // becomes Directory_restore + "clip.webm".
                    des_file = new File(Searching.Directory_restore + (ext.isEmpty() ? a[a.length - 1] : ext));


                    try {
                        copyDirectory_zero(noMediaFile, des_file);
                        // The scan broadcast lets the media store index the new copy.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri fileContentUri = Uri.fromFile(des_file);
                        mediaScanIntent.setData(fileContentUri);
                        context.sendBroadcast(mediaScanIntent);


                        ++count_copied;

                        // Integer percentage of files copied so far; with three paths, the values
                        // are 33, 66 and 100.
                        progress = (count_copied * 100 / select_path.size());

                        publishProgress();
                    } catch (Exception e) {
                        ++count_error;
                        e.printStackTrace();
                    }


                }
            } catch (Exception e) {


            }


            return null;
        }


        /**
         * Directories are mirrored recursively, creating target folders as needed. Files are
         * streamed in 1024-byte chunks, and an existing target file is overwritten. A folder that
         * cannot be created throws IOException, which the caller counts as an error.
         */
        private void copyDirectory_zero(File sourceLocation, File targetLocation) throws IOException {
            if (sourceLocation.isDirectory()) {
                if (!targetLocation.exists()) {
                    if (!targetLocation.mkdirs()) throw new IOException("Cannot create dir " + targetLocation.getAbsolutePath());
                }

                String[] children = sourceLocation.list();
                for (int i = 0; i < children.length; i++) {
                    copyDirectory_zero(new File(sourceLocation, children[i]), new File(targetLocation, children[i]));
                }
            } else {
                File directory = targetLocation.getParentFile();
                if (directory != null && !directory.exists() && !directory.mkdirs()) {
                    throw new IOException("Cannot create dir " + directory.getAbsolutePath());
                }

                try (InputStream in = new FileInputStream(sourceLocation);
                     OutputStream out = new FileOutputStream(targetLocation)) {
                    // Copy the bits from instream to outstream
                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, which ends the loop; the
                    // try-with-resources closes both streams even when a read or write throws.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }


            }
        }


        /**
         * Performs the same lookup as the worker's getArrayList; inside Restore_bg, calls to
         * getArrayList resolve to this copy.
         */
        public ArrayList<String> getArrayList(String key) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            Gson gson = new Gson();
            String json = prefs.getString(key, null);
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> arrayList = gson.fromJson(json, type);

            return arrayList;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

        }


    }
}

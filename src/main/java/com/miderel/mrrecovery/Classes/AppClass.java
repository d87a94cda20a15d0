/*
 * Application class that starts the ad SDKs, the app-open ad manager and Play Billing when the
 * process starts. Once billing connects, the price of product1 is queried and saved to
 * preferences. When the whole app enters or leaves the foreground, it records an "active" flag in
 * OURINFO. If a non-empty list is stored under "p_pur", it also replaces any pending JOB1–JOB3
 * work with one delayed MyWorker job tagged JOB2. It also offers helpers that decode Gson lists
 * from the default preferences, plus a cached preferences accessor.
 */
package com.miderel.mrrecovery.Classes;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.billingclient.api.Purchase;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.google.common.collect.ImmutableList;

import com.google.gson.reflect.TypeToken;

public class AppClass extends Application implements LifecycleObserver {

    /**
     * Reloaded from "p_pur" on each foreground or background transition; it is null after a read
     * when nothing valid is stored.
     */
    public ArrayList<String> select_path = new ArrayList<>();
    public BillingClient billingClient;
    public QueryProductDetailsParams params,params1,params2,params3,params4,params5,params6;
    private PurchasesUpdatedListener purchasesUpdatedListener =
            new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                    int responseCode = billingResult.getResponseCode();


                    }


            };
    /**
     * The product id whose formatted price GetPrice saves under price1.
     */
    public  static  String product1="restore_videos";
    public FirebaseRemoteConfig remoteConfig ;

    public static ArrayList<String> selected_img_listtemp= new ArrayList<>();
    public static ArrayList<String> selected_img_listtemp1= new ArrayList<>();
/**
 * Builds the client with the purchase listener and pending purchases enabled, then connects. The
 * price query only runs once that connection reports OK.
 */
private  void setUpBillingClient(Context context) {




    // Create a new instance of BillingClient in the class.


    billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
    startConnection();
}
    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {


                // Prices are fetched only after a successful setup, because the product query
                // needs a connected client.
                int responseCode = billingResult.getResponseCode();
                // Prices are requested only when setup returns OK. A disconnect is ignored here.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    GetPrice(billingClient,params1,product1);

                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Queries one in-app product by id. For each returned detail, it saves the formatted one-time
     * price to MySharedPref under price1, but only when the id equals product1; for any other id,
     * commit runs with no change. The callback is asynchronous, so price1 is absent until the
     * first query returns.
     */
    public void GetPrice(BillingClient billingClient, QueryProductDetailsParams params1,String product){

        QueryProductDetailsParams.Product productx = QueryProductDetailsParams.Product.newBuilder().setProductId(product).setProductType(BillingClient.ProductType.INAPP).build();
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(productx);

        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(productList).build() ,new ProductDetailsResponseListener(){
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                for (ProductDetails productDetails : productDetailsList) {

                    String price=productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                    SharedPreferences pref =getSharedPreferences("MySharedPref",
                            MODE_PRIVATE);

                    SharedPreferences.Editor editor = pref.edit();

                    if(product.equals(product1)) {
                        editor.putString("price1", price);
                    }
                    // commit writes synchronously, so the price is stored before the callback
                    // moves to the next detail.
                    editor.commit();

                }
            }
        });   }


    public static String ADMOB_AD_UNIT_ID_pic_main_INS="YOUR_ADMOB_PIC_MAIN_INTERSTITIAL_ID" ;
    public static String ADMOB_AD_UNIT_ID_board_INS="YOUR_ADMOB_BOARD_INTERSTITIAL_ID" ;
    public static String ADMOB_AD_UNIT_ID_lang_INS="YOUR_ADMOB_LANG_INTERSTITIAL_ID" ;
    public static String ADMOB_AD_UNIT_ID_scanner_INS="YOUR_ADMOB_SCANNER_INTERSTITIAL_ID" ;
    public static String ADMOB_AD_UNIT_ID_splash_INS="YOUR_ADMOB_SPLASH_INTERSTITIAL_ID" ;



    public static String ADMOB_AD_UNIT_ID_Splash_ins_fb="YOUR_FB_SPLASH_INTERSTITIAL_PLACEMENT_ID" ;
    public static String ADMOB_AD_UNIT_ID_lang_ins_fb="YOUR_FB_LANG_INTERSTITIAL_PLACEMENT_ID" ;
    public static String ADMOB_AD_UNIT_ID_Board_ins_fb="YOUR_FB_BOARD_INTERSTITIAL_PLACEMENT_ID" ;


    public static String ADMOB_AD_UNIT_ID_Lang="YOUR_ADMOB_LANG_NATIVE_ID" ;
    public static String ADMOB_AD_UNIT_ID_search="YOUR_ADMOB_SEARCH_NATIVE_ID" ;
    public static String ADMOB_AD_UNIT_ID_board="YOUR_ADMOB_BOARD_NATIVE_ID" ;
    public static String ADMOB_AD_UNIT_ID_Setting="YOUR_ADMOB_SETTING_NATIVE_ID" ;


    /**
     * Decodes the JSON list under key from the default preferences. It returns null when the key
     * is missing or the JSON is malformed, which is why the lifecycle handlers check for null
     * before using the result.
     */
    public ArrayList<String> getArrayList(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        Gson gson = new Gson();
        String json = prefs.getString(key, null);

        ArrayList<String> paths_list = null;

        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        try {
            paths_list = gson.fromJson(json, type);

        } catch (IllegalStateException | JsonSyntaxException jsonx) {
            paths_list = null;
        }
        return paths_list;
    }
    /**
     * Unlike the one-argument version, malformed JSON throws here; a missing key still gives null.
     */
    public ArrayList<String> getArrayList(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public ArrayList<Uri> getArrayListUri (String key, Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<Uri>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public ArrayList<Integer> getArrayListint(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        return gson.fromJson(json, type);
    }
    @Override
    public void onCreate() {

        super.onCreate();


        // The empty listener means nothing waits for initialization; later ad loads can start
        // before it completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(this);


        // BuildConfig is imported from com.facebook.ads, so this debugger and test-mode switch
        // follows that package's DEBUG flag.
        if (BuildConfig.DEBUG) {
            AdSettings.turnOnSDKDebugger(this.getApplicationContext());
            AdSettings.setTestMode(true);
        }
        // Registers this object so the ON_START and ON_STOP handlers below run when the app as a
        // whole enters or leaves the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // AppOpenManager registers its own callbacks in its constructor, so creating it here is
        // enough to enable app-open ads.
        new AppOpenManager(this);
        setUpBillingClient(this);
    }
    private static SharedPreferences sharedPrefs = null;
    /**
     * Lazily caches the myActivityPrefs preferences in a static field. The first caller's context
     * opens them, and every later call returns that same instance whatever context it passes.
     */
    public static SharedPreferences prefs(final Context context) {
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }private  static  final String PREFS_NAME="myActivityPrefs";

    /**
     * Runs when the app's last activity stops. It writes active=false to OURINFO. Then, if p_pur
     * holds at least one path, it cancels JOB1, JOB2 and JOB3 work and enqueues one MyWorker,
     * tagged JOB2, to start after 3000 ms.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        Log.d("EES","bbbb");

            SharedPreferences pref =
                    getSharedPreferences("OURINFO",
                            MODE_PRIVATE);

            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("active",false);
            editor.commit();
        select_path = new ArrayList<>();

        select_path = getArrayList("p_pur");

        // Because the tags are cancelled before enqueuing, two transitions within 3 s leave only
        // the job from the second one pending, so workers from this class do not pile up.
        if (select_path != null && select_path.size() > 0 ) {
            WorkManager.getInstance().cancelAllWorkByTag("JOB1");
            WorkManager.getInstance().cancelAllWorkByTag("JOB2");
            WorkManager.getInstance().cancelAllWorkByTag("JOB3");
            OneTimeWorkRequest mWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                    .setInitialDelay(3000, TimeUnit.MILLISECONDS)
                    .addTag("JOB2")
                    .build();

            WorkManager.getInstance(AppClass.this).enqueue(mWorkRequest);
        }
    }

    /**
     * Mirror of onEnterBackground that writes active=true; the same delayed worker is rescheduled
     * on every foreground entry too.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        Log.d("EES","YYY");

        SharedPreferences pref =
                getSharedPreferences("OURINFO",
                        MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("active",true);
        editor.commit();
        select_path = new ArrayList<>();

        select_path = getArrayList("p_pur");

        if (select_path != null && select_path.size() > 0) {
WorkManager.getInstance().cancelAllWorkByTag("JOB1");
            WorkManager.getInstance().cancelAllWorkByTag("JOB2");
            WorkManager.getInstance().cancelAllWorkByTag("JOB3");
            OneTimeWorkRequest mWorkRequest = new OneTimeWorkRequest.Builder(MyWorker.class)
                    .setInitialDelay(3000, TimeUnit.MILLISECONDS)
                    .addTag("JOB2")
                    .build();

            WorkManager.getInstance(AppClass.this).enqueue(mWorkRequest);
        }
    }

}

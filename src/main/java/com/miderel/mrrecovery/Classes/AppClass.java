package com.miderel.mrrecovery.Classes;

import a3.c_2;
import a3.d_2;
import a3.g_2;
import a3.l_2;
import a3.n_2;
import a3.o_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.h_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.u_2;

import com.android.billingclient.api.Purchase;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;

import g5.b_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o9.e_2;

import q9.s_2;

import t8.b0_2;

import x9.a_2;

/**
 * Starts both ad SDKs and billing at launch, and receives foreground and background events through
 * AppClass_LifecycleAdapter.
 */
public class AppClass extends Application implements k_2 {

    public ArrayList<String> select_path = new ArrayList<>();
    public c_2 billingClient;
    public o_2 params,params1,params2,params3,params4,params5,params6;
    private n_2 purchasesUpdatedListener =
            new n_2() {
                @Override
                public void onPurchasesUpdated(g_2 billingResult, List<Purchase> purchases) {
                    int responseCode = billingResult.a;


                    }


            };
    /**
     * The only product whose price is stored; it ends up under "price1".
     */
    public  static  String product1="restore_videos";
    public e_2 remoteConfig ;

    public static ArrayList<String> selected_img_listtemp= new ArrayList<>();
    public static ArrayList<String> selected_img_listtemp1= new ArrayList<>();
/**
 * Throws IllegalArgumentException for a null context or listener. Otherwise it creates the billing
 * client and connects immediately.
 */
private  void setUpBillingClient(Context context) {




    // Create a new instance of BillingClient in the class.


    n_2 purchasesUpdatedListener = this.purchasesUpdatedListener;
    if (context == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
    } else if (purchasesUpdatedListener == null) {
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
    }
    if (purchasesUpdatedListener != null) {
        billingClient = new d_2(true, context, purchasesUpdatedListener);
    } else {
        billingClient = new d_2(true, context);
    }
    startConnection();
}
    private void startConnection() {
        billingClient.e(new a3.e_2() {
            @Override
            public void onBillingSetupFinished(g_2 billingResult) {


                int responseCode = billingResult.a;
                // Prices are requested only when setup returns code 0. A disconnect is ignored
                // here.
                if (responseCode == 0) {
                    GetPrice(billingClient,params1,product1);

                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    public void GetPrice(c_2 billingClient, o_2 params1,String product){

        o_2.b_2.a_2 productBuilder = new o_2.b_2.a_2();
        productBuilder.a = product;
        productBuilder.b = "inapp";
        o_2.b_2 productx=  productBuilder.a();
        b0_2 productList = new b0_2<>(Arrays.asList(new o_2.b_2[]{ productx}));
        o_2.a_2 productAB = new o_2.a_2();

        productAB.a(productList);
        billingClient.c(new o_2(productAB) ,new l_2(){
            @Override
            public void onProductDetailsResponse(g_2 billingResult, List<a3.k_2> productDetailsList) {
                // Each returned product gets its own commit, but only the product equal to
                // product1 writes "price1". Since one product is requested, at most one price is
                // stored.
                for (a3.k_2 productDetails : productDetailsList) {

                    String price=productDetails.a().a;
                    SharedPreferences pref =getSharedPreferences("MySharedPref",
                            MODE_PRIVATE);

                    SharedPreferences.Editor editor = pref.edit();

                    if(product.equals(product1)) {
                        editor.putString("price1", price);
                    }
                    // commit writes synchronously on the callback's thread.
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
     * Returns null when the stored JSON cannot be parsed. The two-argument overload below instead
     * lets that exception propagate.
     */
    public ArrayList<String> getArrayList(String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        q9.h_2 gson = new q9.h_2();
        String json = prefs.getString(key, null);

        ArrayList<String> paths_list = null;

        Type type = new a_2<ArrayList<String>>() {
        }.getType();
        try {
            paths_list = (ArrayList<String>) gson.b(json, type);

        } catch (IllegalStateException | s_2 jsonx) {
            paths_list = null;
        }
        return paths_list;
    }
    /**
     * Reads the default preferences, not the named files used elsewhere in this class.
     */
    public ArrayList<String> getArrayList(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        q9.h_2 gson = new q9.h_2();
        String json = prefs.getString(key, null);
        Type type = new a_2<ArrayList<String>>() {
        }.getType();
        return (ArrayList<String>) gson.b(json, type);
    }

    public ArrayList<Uri> getArrayListUri (String key, Context context){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        q9.h_2 gson = new q9.h_2();
        String json = prefs.getString(key, null);
        Type type = new a_2<ArrayList<Uri>>() {
        }.getType();
        return (ArrayList<Uri>) gson.b(json, type);
    }

    public ArrayList<Integer> getArrayListint(String key, Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        q9.h_2 gson = new q9.h_2();
        String json = prefs.getString(key, null);
        Type type = new a_2<ArrayList<Integer>>() {
        }.getType();
        return (ArrayList<Integer>) gson.b(json, type);
    }
    /**
     * Ad SDKs are initialized before billing setup. The BuildConfig here is the one imported from
     * com.facebook.ads, so debug mode follows that library's flag.
     */
    @Override
    public void onCreate() {

        super.onCreate();


        g6.b_2.f(this, new b_2() {
            @Override
            public void onInitializationComplete(g5.a_2 initializationStatus) {

            }
        });

        AudienceNetworkAds.initialize(this);


        if (BuildConfig.DEBUG) {
            AdSettings.turnOnSDKDebugger(this.getApplicationContext());
            AdSettings.setTestMode(true);
        }
        setUpBillingClient(this);
    }
    /**
     * Cached on the first call, so later calls return the same instance whatever context they
     * pass.
     */
    private static SharedPreferences sharedPrefs = null;
    public static SharedPreferences prefs(final Context context) {
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences("myActivityPrefs", Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }private  static  final String PREFS_NAME="myActivityPrefs";

    /**
     * Runs on ON_STOP. "active" is written false before "p_pur" is read, so the flag updates even
     * when no paths are stored.
     */
    @u_2(h_2.b_2.ON_STOP)
    public void onEnterBackground() {
        Log.d("EES","bbbb");

            SharedPreferences pref =
                    getSharedPreferences("OURINFO",
                            MODE_PRIVATE);

            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("active",false);
            editor.commit();
        // This empty list is replaced at once. select_path is null when "p_pur" is missing or
        // unparseable, hence the null check below.
        select_path = new ArrayList<>();

        select_path = getArrayList("p_pur");

        if (select_path != null && select_path.size() > 0 ) {
            y1.o_2.b().c("JOB1");
            y1.o_2.b().c("JOB2");
            y1.o_2.b().c("JOB3");
            // MILLISECONDS is a static field, so reading it through this null reference does not
            // throw.
            TimeUnit mTimeUnit = null;

            // 3000 is in milliseconds, that is 3 seconds.
            y1.l_2 mWorkRequest = (y1.l_2) (new y1.l_2.a_2(mTimeUnit.MILLISECONDS))
                    .e(3000, mTimeUnit.MILLISECONDS)
                    .a("JOB2")
                    .b();

            z1.l_2.d(AppClass.this).a(mWorkRequest);
        }
    }

    /**
     * Mirror of onEnterBackground for ON_START, setting "active" to true. The work scheduled is
     * identical.
     */
    @u_2(h_2.b_2.ON_START)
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
y1.o_2.b().c("JOB1");
            y1.o_2.b().c("JOB2");
            y1.o_2.b().c("JOB3");
            TimeUnit mTimeUnit = null;

            y1.l_2 mWorkRequest = (y1.l_2) (new y1.l_2.a_2(mTimeUnit.MILLISECONDS))
                    .e(3000, mTimeUnit.MILLISECONDS)
                    .a("JOB2")
                    .b();

            z1.l_2.d(AppClass.this).a(mWorkRequest);
        }
    }

}

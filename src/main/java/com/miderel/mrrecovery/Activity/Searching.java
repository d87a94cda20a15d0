/*
 * Screen that works out the restore folder for the chosen kind of file and then starts a scan.
 * onCreate reads the "Select" extra, binds the views and loads a native ad into the template. It
 * then picks Directory_restore from the saved custom path when SessionManagement reports one is
 * set, and otherwise from a default that depends on the Android release. The scan object receives
 * the views and the type. Directory_restore and PKG are static, so they outlive this screen, and
 * Setting also writes Directory_restore when its folder dialog closes.
 */
package com.miderel.mrrecovery.Activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.miderel.mrrecovery.Classes.AdmobAdsX;
import com.miderel.mrrecovery.Classes.AppClass;
import com.miderel.mrrecovery.Classes.Scan_All;
import com.miderel.mrrecovery.Classes.SessionManagement;
import com.miderel.mrrecovery.R;

public class Searching extends AppCompatActivity {
    /**
     * Static, so Directory_restore holds whatever the last screen to touch it wrote, including a
     * base folder set by Setting.
     */
    public static String PKG, Directory_restore;
    public NativeAdLayout native_banner_ad_container_search;
    public TemplateView my_template_search;
    public TextView tap_txt, count_txt, size_txt;
    public LinearLayout scan_lay;
    public LottieAnimationView lottieAnimationView;
    public Scan_All scan_all;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Locks the screen to portrait on each configuration change this activity receives, before
        // the superclass handles the change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searching);
        PKG = "gpaddy.com.restoreimage";
        my_template_search = findViewById(R.id.my_template_search);
        scan_lay = findViewById(R.id.scan_lay);
        lottieAnimationView = findViewById(R.id.animationView);
        lottieAnimationView.setAnimation(R.raw.search);
        tap_txt = findViewById(R.id.tap_txt);
        count_txt = findViewById(R.id.number_text);
        size_txt = findViewById(R.id.sizenumber_text);
        // Null when the activity is started without the extra; both the folder choice and the scan
        // start depend on it.
        String value = getIntent().getStringExtra("Select");
        SessionManagement management = new SessionManagement(getApplicationContext());
        new AdmobAdsX(this, AppClass.ADMOB_AD_UNIT_ID_search, my_template_search);
        if (value == null) {
            // Started without a type: the restore folder stays as it was and no scan starts below.
        } else if (management.isCheckedd()) {
            // A saved custom folder takes priority over every default, and the type's subfolder is
            // appended straight to it: a saved path P with "Video" gives P + "VideoG/". A type not
            // listed in the switch keeps the bare saved path.
            Directory_restore = management.getPath();
            switch (value) {
                // Photo and DeepPhoto share one folder in all three branches.
                case "Photo":
                case "DeepPhoto":
                    Directory_restore = Directory_restore + "PhotoG/";
                    break;
                case "Video":
                    Directory_restore = Directory_restore + "VideoG/";
                    break;
                case "Doc":
                    Directory_restore = Directory_restore + "DocG/";
                    break;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            switch (value) {
                case "Photo":
                case "DeepPhoto":
                    Directory_restore = Environment.DIRECTORY_DCIM + "/PhotoG/";
                    break;
                case "Video":
                    Directory_restore = Environment.DIRECTORY_MOVIES + "/VideoG/";
                    break;
                case "Doc":
                    Directory_restore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/DocG/";
                    break;
            }
        } else {
            switch (value) {
                case "Photo":
                case "DeepPhoto":
                    // Older releases put every type under one RestoreGallery folder at the storage
                    // root, for example <root>/RestoreGallery/PhotoG/.
                    Directory_restore = Environment.getExternalStorageDirectory().toString() + "/RestoreGallery/" + "PhotoG/";
                    break;
                case "Video":
                    Directory_restore = Environment.getExternalStorageDirectory().toString() + "/RestoreGallery/" + "VideoG/";
                    break;
                case "Doc":
                    Directory_restore = Environment.getExternalStorageDirectory().toString() + "/RestoreGallery/" + "DocG/";
                    break;
            }
        }
        if (value != null) {
            // Built after the folder choice above, with the layout, animation, three text views
            // and the selected type.
            scan_all = new Scan_All(this, scan_lay, lottieAnimationView, value, tap_txt, count_txt, size_txt, 0);
            scan_all.execute();
        }

    }

    /**
     * The dialog can't be dismissed by back or by an outside tap, so only one of its two buttons
     * closes it.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setCancelable(false);
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.create().show();

    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI built from this app's own package name opens this app's details page in
        // system settings. The result returns under request code 101.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }
}

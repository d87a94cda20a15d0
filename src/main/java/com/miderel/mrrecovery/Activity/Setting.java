/*
 * Settings screen that lets the user pick the restore folder, open a store page, or go back to the
 * main screen. onCreate binds the views, loads a native ad, mirrors the diagonal background for
 * right-to-left languages saved under "lang_check", and builds the folder dialog. The folder row
 * is visible only below Android 11. Tapping it requests storage permission when both permissions
 * are missing, and the dialog then opens either directly or from the permission and activity
 * result callbacks. Closing the dialog writes a base folder into Searching's static
 * Directory_restore, which Searching later extends with a per-type subfolder.
 */
package com.miderel.mrrecovery.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.miderel.mrrecovery.Activity.MainAct.Pic_Main;
import com.miderel.mrrecovery.Classes.AdmobAdsX;
import com.miderel.mrrecovery.Classes.AppClass;
import com.miderel.mrrecovery.Classes.SessionManagement;
import com.miderel.mrrecovery.Classes.Subclass.CustomDialogClass;
import com.miderel.mrrecovery.R;

public class Setting extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code used for the permission request; onRequestPermissionsResult and
     * onActivityResult both open the folder dialog when they see it.
     */
    private static final int REQUEST_WRITE_PERMISSION = 111;
    public LinearLayout dir_layout, more_layout, rate_layout, about_layout, share_layout;
    public CardView set_av;
    public RelativeLayout diagonalLayout;
    public TemplateView my_template_set;
    public TextView directory_path;
    public EditText review_edt;
    public ImageButton save_btn;
    public Dialog dialogs;
    public CustomDialogClass storage_dilouge;
    private int ratedValue;
    private RatingBar ratingBar;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint({"RtlHardcoded", "UseCompatLoadingForDrawables"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        init();
        new AdmobAdsX(this, AppClass.ADMOB_AD_UNIT_ID_Setting, my_template_set);
        SharedPreferences sh = getSharedPreferences("lang_check", MODE_PRIVATE);
        // Falls back to "en" when no language is stored, which selects the left-to-right
        // background.
        String language = sh.getString("key", "en");
        // These codes are Arabic, Hebrew, Persian and Urdu, all written right to left, so the
        // background is mirrored for them.
        if (language.equals("ar") || language.equals("iw") || language.equals("fa") || language.equals("ur")) {
            diagonalLayout.setBackground(getResources().getDrawable(R.drawable.diagonalsright));

        } else {
            diagonalLayout.setBackground(getResources().getDrawable(R.drawable.diagonals));

        }


        storage_dilouge = new CustomDialogClass(this);
        // Not cancelable, so the dialog closes only through its own controls; every close still
        // runs the dismiss listener below.
        storage_dilouge.setCancelable(false);

        storage_dilouge.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // The session is read fresh on each close, so the folder reflects the stored state
                // at that moment. With no saved path, the base folder falls back to <storage
                // root>/RestoreGallery/.
                SessionManagement management = new SessionManagement(Setting.this);
                if (management.isCheckedd()) {
                    Searching.Directory_restore = management.getPath();

                } else {
                    Searching.Directory_restore = Environment.getExternalStorageDirectory().toString() + "/RestoreGallery/";
                }
            }

        });

        // Hiding the row on Android 11 and later makes the custom-folder dialog reachable only on
        // older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dir_layout.setVisibility(View.GONE);
        } else {
            dir_layout.setVisibility(View.VISIBLE);
        }

        setlistener();
    }

    private void requestPermission() {

        // On Android 6 and later the dialog opens later from onRequestPermissionsResult. Earlier
        // releases grant permissions at install time, so the dialog shows at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (storage_dilouge != null && !isFinishing()) {
                storage_dilouge.show();
            }
        }
    }

    public void init() {
        dir_layout = findViewById(R.id.directory_layout);
        more_layout = findViewById(R.id.more_layout);
        set_av = findViewById(R.id.set_av);
        diagonalLayout = findViewById(R.id.diagonalLayout);
        my_template_set = findViewById(R.id.my_template_set);
        directory_path = findViewById(R.id.directory_path);
    }

    /**
     * Must run after init, because it uses the views bound there; all three clicks are routed to
     * onClick.
     */
    public void setlistener() {
        dir_layout.setOnClickListener(this);
        more_layout.setOnClickListener(this);
        set_av.setOnClickListener(this);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.more_layout:
                // Opens the store listing in whichever app handles ACTION_VIEW for that link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                break;

            case R.id.directory_layout:
                int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int hasPermission2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                // Permission is requested only when both write and read are denied. If either one
                // is granted, the request is skipped and the dialog opens directly on releases
                // below Android 11.
                if (hasPermission != PackageManager.PERMISSION_GRANTED && hasPermission2 != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);

                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        if (storage_dilouge != null && !isFinishing()) {
                            storage_dilouge.show();
                        }
                    }
                }
                break;


            // Any other registered view, here the set_av card, opens Pic_Main and finishes this
            // screen, so it does not stay on the back stack.
            default:
                Intent it = new Intent(Setting.this, Pic_Main.class);
                startActivity(it);
                finish();
                break;


        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the folder dialog for a result under the permission request code, whatever the
        // result code is.
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (storage_dilouge != null && !isFinishing()) {
                    storage_dilouge.show();

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, shows nothing. Otherwise only
        // the first entry decides, and that is the write permission in both requests made here.
        if (grantResults.length > 0) {
            if (requestCode == REQUEST_WRITE_PERMISSION) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        if (storage_dilouge != null && !isFinishing()) {
                            storage_dilouge.show();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing here stops a showing dialog from outliving the activity window. The dialog
        // was built in onCreate, so it is not null at this point.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            storage_dilouge.dismiss();
        }
        super.onDestroy();
    }
}

/*
 * Shows the onboarding layout in an activity that is kept in portrait and does nothing when the
 * back button is pressed.
 */
package com.miderel.mrrecovery.Activity.onboarding;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.miderel.mrrecovery.R;


public final class OnBoardingActivity extends AppCompatActivity {
    /**
     * The override is empty and does not call super, so the back key neither finishes this screen
     * nor returns to an earlier one.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.onboarding_activity);

    }
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The screen is locked to portrait again before the superclass handles the change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onConfigurationChanged(configuration);
    }
}

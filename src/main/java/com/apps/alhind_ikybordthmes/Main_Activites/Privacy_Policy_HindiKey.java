/*
 * Displays the privacy policy by inflating activity_privacy_policy; the main menu's Privcy button
 * opens it, and tests read its privacy_text view.
 */
package com.apps.alhind_ikybordthmes.Main_Activites;

import android.app.Activity;
import android.os.Bundle;

import com.apps.alhind_ikybordthmes.R;

/**
 * Shows the app's privacy policy.
 */
public class Privacy_Policy_HindiKey extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}

/*
 * Login screen that runs the inherited setup first, then calls setCustomInvisible on each
 * creation.
 */
package com.weldemex.taiqischool;

import android.os.Bundle;

import com.weldemex.kuozhi.v3.ui.LoginActivity;

public class CustomLoginActivity extends LoginActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCustomInvisible();
    }
}

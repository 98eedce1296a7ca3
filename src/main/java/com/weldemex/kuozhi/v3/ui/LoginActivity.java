/*
 * Login screen that inflates activity_login and can hide its login_custom view. It also makes the
 * v3 base handler sticky, so a MessageEvent posted with postSticky arrives during onCreate.
 */
package com.weldemex.kuozhi.v3.ui;

import android.os.Bundle;
import android.view.View;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.v3.ui.base.BaseActivity;
import com.weldemex.taiqischool.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    /** Hides the screen's custom part, for builds that show none. */
    protected void setCustomInvisible() {
        // Works only after onCreate has set the layout; before that no view is found and the call
        // throws.
        findViewById(R.id.login_custom).setVisibility(View.INVISIBLE);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent event) {
        mMessage = event;
    }
}

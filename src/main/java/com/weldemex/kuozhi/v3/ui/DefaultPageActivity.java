/*
 * Screen that makes the v3 base handler sticky by override, so a sticky MessageEvent reaches
 * mMessage during onCreate while other posts still run on the main thread.
 */
package com.weldemex.kuozhi.v3.ui;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.v3.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DefaultPageActivity extends BaseActivity {
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent event) {
        mMessage = event;
    }
}

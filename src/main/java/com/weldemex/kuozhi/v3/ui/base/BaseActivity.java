/*
 * Base of the v3 screens, registered on the default EventBus from onCreate to onDestroy, with one
 * non-sticky main-thread handler that subclasses override to change its sticky or thread settings.
 * A post from the main thread calls the handler at once, while a post from any other thread is
 * queued on the main looper.
 */
package com.weldemex.kuozhi.v3.ui.base;

import android.app.Activity;
import android.os.Bundle;

import com.weldemex.kuozhi.clean.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends Activity {
    /** The latest MessageEvent that a handler of this screen received. */
    protected MessageEvent mMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveStickyMessage(MessageEvent event) {
        mMessage = event;
    }
}

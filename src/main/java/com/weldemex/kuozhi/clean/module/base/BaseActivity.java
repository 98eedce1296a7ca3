/*
 * Base screen registered on the default EventBus from onCreate until onDestroy. Each of its
 * handlers stores the delivered MessageEvent in mMessage.
 */
package com.weldemex.kuozhi.clean.module.base;

import android.app.Activity;
import android.os.Bundle;

import com.weldemex.kuozhi.clean.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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
        // Unregistering before the activity goes away stops later posts from reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        mMessage = event;
    }

    /**
     * Both handlers take MessageEvent, so each post calls both of them on the posting thread and
     * both store the same object.
     */
    @Subscribe
    public void onCredentialExpired(MessageEvent event) {
        mMessage = event;
    }
}

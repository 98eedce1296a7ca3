/*
 * Dialog fragment base tied to the default EventBus between onCreate and onDestroy, with one
 * handler that keeps the last MessageEvent in mMessage.
 */
package com.weldemex.kuozhi.clean.module.base;

import android.app.DialogFragment;
import android.os.Bundle;

import com.weldemex.kuozhi.clean.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseDialogFragment extends DialogFragment {
    /** The latest MessageEvent that a handler of this screen received. */
    protected MessageEvent mMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in the fragment's own onCreate, so the fragment receives nothing
        // until a host has added and created it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        mMessage = event;
    }
}

/*
 * Order fragment whose extra handler is sticky and runs on the main thread, so the last sticky
 * MessageEvent reaches mMessage when the fragment's onCreate registers it.
 */
package com.weldemex.kuozhi.clean.module.main.mine.order;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseFragment {
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent event) {
        mMessage = event;
    }
}

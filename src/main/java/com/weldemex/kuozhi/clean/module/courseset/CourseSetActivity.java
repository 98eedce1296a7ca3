/*
 * Course-set screen whose added handler is sticky and runs on the main thread, so a MessageEvent
 * posted with postSticky before creation lands in mMessage during onCreate.
 */
package com.weldemex.kuozhi.clean.module.courseset;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseSetActivity extends BaseActivity {
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent event) {
        mMessage = event;
    }
}

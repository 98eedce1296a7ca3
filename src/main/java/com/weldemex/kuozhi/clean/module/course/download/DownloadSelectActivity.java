/*
 * Adds a main-thread handler, so a MessageEvent posted off the main thread reaches mMessage only
 * after the main looper runs, and never once onDestroy has unregistered the screen.
 */
package com.weldemex.kuozhi.clean.module.course.download;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadSelectActivity extends BaseActivity {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatus(MessageEvent event) {
        mMessage = event;
    }
}

/*
 * Adds a second main-thread handler, so a MessageEvent posted from another thread reaches mMessage
 * only once the main looper runs its queue.
 */
package com.weldemex.kuozhi.v3.ui;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.v3.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonDownloadingActivity extends BaseActivity {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(MessageEvent event) {
        mMessage = event;
    }
}

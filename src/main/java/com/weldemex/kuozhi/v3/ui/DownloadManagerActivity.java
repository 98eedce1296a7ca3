/*
 * Adds a posting-thread handler, so a MessageEvent posted from a background thread is in mMessage
 * before post returns, while the base's main-thread handler waits for the looper.
 */
package com.weldemex.kuozhi.v3.ui;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.v3.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

public class DownloadManagerActivity extends BaseActivity {
    @Subscribe
    public void getReceiveDeleteVideoCacheMessage(MessageEvent event) {
        mMessage = event;
    }
}

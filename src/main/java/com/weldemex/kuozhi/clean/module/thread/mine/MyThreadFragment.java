/*
 * Fragment with a second handler on the posting thread, so each MessageEvent post calls both
 * handlers here.
 */
package com.weldemex.kuozhi.clean.module.thread.mine;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

public class MyThreadFragment extends BaseFragment {
    @Subscribe
    public void onRefreshList(MessageEvent event) {
        mMessage = event;
    }
}

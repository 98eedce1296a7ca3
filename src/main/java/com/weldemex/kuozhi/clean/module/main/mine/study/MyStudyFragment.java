/*
 * Fragment whose only handler is the base one, made sticky by override, so a sticky MessageEvent
 * already on the bus reaches mMessage as soon as the fragment is created.
 */
package com.weldemex.kuozhi.clean.module.main.mine.study;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

public class MyStudyFragment extends BaseFragment {
    @Override
    @Subscribe(sticky = true)
    public void onReceiveMessage(MessageEvent event) {
        mMessage = event;
    }
}

/*
 * Overrides the clean base fragment handler with a plain @Subscribe, which keeps it non-sticky and
 * on the posting thread.
 */
package com.weldemex.kuozhi.v3.ui.fragment.test;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

public class SelectQuestionFragment extends BaseFragment {
    @Override
    @Subscribe
    public void onReceiveMessage(MessageEvent event) {
        mMessage = event;
    }
}

/*
 * Fragment with two MessageEvent handlers, both sticky, so both take the last sticky event when
 * onCreate registers the fragment.
 */
package com.weldemex.kuozhi.clean.module.course.task.catalog;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseTasksFragment extends BaseFragment {
    /**
     * The override's annotation replaces the base's, so this handler becomes sticky but still runs
     * on the posting thread.
     */
    @Override
    @Subscribe(sticky = true)
    public void onReceiveMessage(MessageEvent event) {
        mMessage = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFinishTask(MessageEvent event) {
        mMessage = event;
    }
}

/*
 * Robolectric tests that build real screens, post MessageEvents on the default EventBus and read
 * each screen's mMessage by reflection to see which handlers ran. Every screen built by create or
 * add is kept in screens so that tearDown can destroy it, which unregisters it, and tearDown also
 * clears sticky events. The first test checks delivery of a post from the main thread; the second
 * checks sticky delivery at registration, thread modes for a background post, and that a destroyed
 * screen gets nothing.
 */
package com.weldemex.kuozhi;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseDialogFragment;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;
import com.weldemex.kuozhi.clean.module.classroom.ClassroomActivity;
import com.weldemex.kuozhi.clean.module.course.CourseProjectActivity;
import com.weldemex.kuozhi.clean.module.course.download.DownloadSelectActivity;
import com.weldemex.kuozhi.clean.module.course.task.catalog.CourseTasksFragment;
import com.weldemex.kuozhi.clean.module.courseset.CourseSetActivity;
import com.weldemex.kuozhi.clean.module.main.mine.order.MyOrderFragment;
import com.weldemex.kuozhi.clean.module.main.mine.study.MyStudyFragment;
import com.weldemex.kuozhi.clean.module.thread.mine.MyThreadFragment;
import com.weldemex.kuozhi.v3.ui.DefaultPageActivity;
import com.weldemex.kuozhi.v3.ui.DiscussDetailActivity;
import com.weldemex.kuozhi.v3.ui.DownloadManagerActivity;
import com.weldemex.kuozhi.v3.ui.LessonDownloadingActivity;
import com.weldemex.kuozhi.v3.ui.LoginActivity;
import com.weldemex.kuozhi.v3.ui.fragment.test.SelectQuestionFragment;
import com.weldemex.taiqischool.CustomLoginActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EventDeliveryTest {
    /**
     * Holds every controller built by create, fragment hosts included, in creation order; the
     * second test removes the last one itself.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T create(Class<T> type) {
        // create() runs onCreate, which registers the activity on the bus, so the activity can
        // receive events as soon as this returns.
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        screens.add(controller);
        return controller.get();
    }

    private <T extends Fragment> T add(T fragment) {
        // A plain Activity hosts the fragment. commitNow runs the fragment's onCreate, and with it
        // the registration, before returning, and the host's controller in screens later destroys
        // both.
        create(Activity.class).getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    private static Object latest(Object screen) throws Exception {
        Class<?> type = screen.getClass();
        // Climbs to the class in a .base. package, which declares mMessage, so the screen must
        // descend from one. For example, MyStudyFragment goes up one step to BaseFragment, while a
        // base class stops at once.
        while (!type.getName().contains(".base.")) {
            type = type.getSuperclass();
        }
        Field field = type.getDeclaredField("mMessage");
        // The field is protected and the test sits in another package, so reflection must open it.
        field.setAccessible(true);
        return field.get(screen);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        // A sticky event left on the bus would be delivered to any screen registered later.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void everyIndexedScreenReceivesOnTheDefaultBus() throws Exception {
        Object[] subscribers = {
            create(com.weldemex.kuozhi.v3.ui.base.BaseActivity.class),
            create(LessonDownloadingActivity.class), create(DiscussDetailActivity.class),
            create(LoginActivity.class), create(DownloadManagerActivity.class),
            create(DefaultPageActivity.class),
            create(com.weldemex.kuozhi.clean.module.base.BaseActivity.class),
            create(ClassroomActivity.class), create(CourseSetActivity.class),
            create(DownloadSelectActivity.class), create(CourseProjectActivity.class),
            add(new BaseFragment()), add(new BaseDialogFragment()), add(new CourseTasksFragment()),
            add(new MyOrderFragment()), add(new MyStudyFragment()), add(new MyThreadFragment()),
            add(new SelectQuestionFragment()),
        };
        MessageEvent event = new MessageEvent();
        // The event is posted on the test's main thread, so main-thread handlers also run inline
        // and every assertion can check at once without idling the looper.
        EventBus.getDefault().post(event);
        for (Object subscriber : subscribers) {
            // The class name labels the failure message, showing which screen missed the event.
            assertSame(subscriber.getClass().getName(), event, latest(subscriber));
        }
    }

    @Test
    public void stickyThreadModeAndUnregisterFollowTheIndex() throws Exception {
        MessageEvent sticky = new MessageEvent();
        // The event is posted before any screen exists, so only handlers marked sticky can get it,
        // during their onCreate registration.
        EventBus.getDefault().postSticky(sticky);
        // Sticky handlers get it on creation, the unlisted CustomLoginActivity through LoginActivity.
        assertSame(sticky, latest(create(CustomLoginActivity.class)));
        assertSame(sticky, latest(create(ClassroomActivity.class)));
        assertSame(sticky, latest(add(new MyStudyFragment())));
        // Not sticky: the base v3 handler and DiscussDetailActivity's own.
        assertNull(latest(create(DiscussDetailActivity.class)));
        // Cleared so the screens below see only the background post.
        EventBus.getDefault().removeAllStickyEvents();

        DownloadManagerActivity posting = create(DownloadManagerActivity.class);
        LessonDownloadingActivity main = create(LessonDownloadingActivity.class);
        DownloadSelectActivity destroyed = create(DownloadSelectActivity.class);
        // Removed from screens so that tearDown does not destroy it again; destroying it here
        // unregisters it before the post.
        screens.remove(screens.size() - 1).destroy();
        MessageEvent background = new MessageEvent();
        Thread thread = new Thread(() -> EventBus.getDefault().post(background));
        thread.start();
        // After join, the posting-thread handlers have run, while the main-thread ones are still
        // queued on the looper.
        thread.join();
        assertSame(background, latest(posting));
        assertNull(latest(main));
        // Idling runs the queued main-thread deliveries, so LessonDownloadingActivity's handlers
        // now store the event.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(background, latest(main));
        assertNull(latest(destroyed));
    }
}

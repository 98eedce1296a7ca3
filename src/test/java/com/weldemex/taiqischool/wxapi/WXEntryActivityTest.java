/*
 * Drives WXEntryActivity through WechatHandlerActivity's intent format. A get request must start
 * CustomLoginActivity, and a show request must toast the message's extInfo only when the message
 * carries an app-extend object.
 */
package com.weldemex.taiqischool.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldemex.taiqischool.CustomLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static Intent request(String kind) {
        return new Intent().putExtra("wechat.request", kind);
    }

    @Test
    public void handlesWeChatRequests() {
        WXEntryActivity get = Robolectric.buildActivity(WXEntryActivity.class, request("get")).create().get();
        Intent started = shadowOf(get).getNextStartedActivity();
        assertEquals(CustomLoginActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<WXEntryActivity> show = Robolectric.buildActivity(WXEntryActivity.class,
                request("show").putExtra("wechat.text", "plain text")).create();
        // newIntent goes through onNewIntent, which handles the new request on the same activity.
        show.newIntent(request("show"));
        // Neither the text media from creation nor a message without media may show a toast.
        assertEquals(0, ShadowToast.shownToastCount());
        show.newIntent(request("show").putExtra("wechat.extInfo", "lesson 7"));
        assertEquals("lesson 7", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(WXEntryActivity.class, request("show").putExtra("wechat.extInfo", "course 3")).create();
        assertEquals("course 3", ShadowToast.getTextOfLatestToast());
        // Two toasts in all: lesson 7 from the reused activity and course 3 from a fresh one.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}

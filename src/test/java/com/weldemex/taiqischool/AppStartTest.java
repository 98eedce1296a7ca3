/*
 * Starts the app in Robolectric and checks the Application class and that one index was added to
 * the default EventBus. It also checks that the launcher intent opens CustomLoginActivity with
 * login_custom hidden while LoginActivity shows it, and how the MIPUSH_RECEIVE permission is
 * declared and requested.
 */
package com.weldemex.taiqischool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.View;

import com.weldemex.kuozhi.v3.ui.LoginActivity;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensLoginScreenWithCustomPartHidden() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // EventBus.toString reports the number of subscriber indexes, so this passes only if the
        // default bus was built by App's static block with its one index.
        assertTrue(EventBus.getDefault().toString().contains("indexCount=1"));
        PackageManager pm = app.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CustomLoginActivity.class.getName(), intent.getComponent().getClassName());

        // setup() runs the whole start-up sequence through resume, so any work done after onCreate
        // has also happened.
        ActivityController<CustomLoginActivity> launcher = Robolectric.buildActivity(CustomLoginActivity.class, intent).setup();
        assertEquals(View.INVISIBLE, launcher.get().findViewById(R.id.login_custom).getVisibility());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals(View.VISIBLE, login.get().findViewById(R.id.login_custom).getVisibility());
        // Destroying both screens unregisters them from the default bus.
        launcher.destroy();
        login.destroy();

        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.MIPUSH_RECEIVE, 0);
        // Signature protection limits holders of this permission to apps signed with the same
        // certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.protectionLevel);
        String[] used = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(used).contains(Manifest.permission.MIPUSH_RECEIVE));
    }
}

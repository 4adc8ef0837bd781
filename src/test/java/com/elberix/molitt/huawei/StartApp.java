/*
 * Starts MainActivity under Robolectric and prints what ends up on screen, and lends its launch
 * method to MainActivityTest. The device configuration has to be set before buildActivity, because
 * setup runs the activity's lifecycle, and with it the activity's GL check, straight away.
 */
package com.elberix.molitt.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app on Robolectric, its host: mvn -B test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** Gives the device OpenGL ES 2.0, which the engine needs, and starts MainActivity as the launcher does. */
    static ActivityController<MainActivity> launch() {
        ConfigurationInfo info = new ConfigurationInfo();
        // reqGlEsVersion holds the major version in the upper 16 bits and the minor version in the
        // lower 16, so 0x20000 is 2.0, exactly the lowest value the engine's checkGlEsVersion
        // accepts.
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(info);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void start() {
        // Sends the Log calls that Robolectric captures to standard output, so the activity's HMS
        // and engine logs appear next to the on-screen list.
        ShadowLog.stream = System.out;
        ViewGroup content = launch().get().findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            // Only TextViews add their text, so a normal start prints three lines, the last of
            // them with the loading text.
            System.out.println("on screen: " + view.getClass().getSimpleName()
                    + (view instanceof TextView ? " " + ((TextView) view).getText() : ""));
        }
    }
}

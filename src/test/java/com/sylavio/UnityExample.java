/*
 * Runs the popup once for manual inspection and prints whether the dialog shows, then the full
 * page HTML. The video id and autoplay come from the system properties video and autoplay, with a
 * fixed default id and false when they are unset.
 */
package com.sylavio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() {
        PopupYoutube.ShowYoutube(Robolectric.buildActivity(Activity.class).setup().get(),
                System.getProperty("video", "M7lc1UVf-VE"), Boolean.getBoolean("autoplay"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("popup showing: " + PopupYoutube.dialog.isShowing());
        System.out.println(shadowOf(PopupYoutube.view).getLastLoadDataWithBaseURL().data);
    }
}

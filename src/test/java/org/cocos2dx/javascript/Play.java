/*
 * Runs as a JUnit test only so that Robolectric can build the activity. Nothing is asserted: the
 * output goes to standard out, and only a thrown exception fails the run.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: runs AppActivity and does the game script's part, calling the VIVOADSDK
 * methods named in -Dcalls by name, as the engine's script bridge does, then prints the log and
 * the window's views. mvn -B test -Dtest=Play -Dcalls=ShowBanner,showIcon
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The property defaults to empty. Splitting "" gives one empty string, which is skipped
        // below, so an unset property makes no calls.
        for (String call : System.getProperty("calls", "").split(",")) {
            if (!call.isEmpty()) {
                // getMethod finds only public no-argument methods. A misspelled name throws
                // NoSuchMethodException, and invoke(null) on a method that is not static throws
                // NullPointerException.
                VIVOADSDK.class.getMethod(call).invoke(null);
                // Runs the tasks that the call posted to the main looper and that are already due,
                // so their log lines exist before the log is printed.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + text);
        // Walks depth-first, adding two spaces of indent per level. Buttons, being TextViews,
        // print their text too.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}

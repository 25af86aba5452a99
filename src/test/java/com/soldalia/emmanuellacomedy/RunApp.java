/*
 * A single JUnit test drives the app as a command-line run. open holds the live activity
 * controllers in launch order, the top one last, and time is the elapsed milliseconds stamped on
 * every printed line. Each loop pass first acts on the top activity (a due back press, then a
 * progressBar2 report), then tears down finishing activities, then builds newly started ones, and
 * only then advances the main looper by STEP.
 */
package com.soldalia.emmanuellacomedy;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (mvn -q test -Dtest=RunApp): Robolectric hosts the app. This starts the launcher
 * activity, moves the main looper's clock on for 10 s (an animation runs whole in one step, its
 * frames moving the clock), opens each activity that is started, lets finished ones go and prints
 * what happens with the time. -Dback=MS presses back at that time.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    private static final long STEP = 100;
    private static final long END = 10000;
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    private long time;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // -1, also given when the property is absent, means no back press.
        long back = Long.getLong("back", -1);
        Application app = RuntimeEnvironment.getApplication();
        long started = SystemClock.uptimeMillis();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String bar = "";
        // time is read back from the clock, not summed from STEP, since one idle can move it
        // further.
        for (; time <= END; time = SystemClock.uptimeMillis() - started) {
            Activity top = open.isEmpty() ? null : open.get(open.size() - 1).get();
            if (back >= 0 && time >= back && top != null) {
                // Cleared so back is pressed once; with no activity open the press waits.
                back = -1;
                print("back pressed in " + top.getClass().getSimpleName());
                top.onBackPressed();
            }
            View view = top == null ? null : top.findViewById(R.id.progressBar2);
            if (view instanceof ProgressBar) {
                String now = (view.getVisibility() == View.VISIBLE ? "visible " : "unseen ")
                        + ((ProgressBar) view).getProgress();
                // bar starts empty, so the first reading always prints; after that only changes
                // do.
                if (!now.equals(bar)) print("progressBar2 " + (bar = now));
            }
            // A copy is walked because open is changed inside the loop.
            for (ActivityController<? extends Activity> controller : new ArrayList<>(open)) {
                if (controller.get().isFinishing()) {
                    print("finished " + controller.get().getClass().getSimpleName());
                    controller.pause().stop().destroy();
                    open.remove(controller);
                }
            }
            // Each read takes the intent off the queue, so every started intent opens one
            // activity.
            for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) start(intent);
            ShadowLooper.idleMainLooper(STEP, MILLISECONDS);
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here: getComponent must name a class, and asSubclass throws
        // if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        print("opening " + type.getSimpleName());
        open.add(Robolectric.buildActivity(type, intent).setup());
    }

    private void print(String what) {
        System.out.printf("%6d ms  %s%n", time, what);
    }
}

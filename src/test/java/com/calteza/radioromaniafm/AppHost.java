package com.calteza.radioromaniafm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.calteza.radioromaniafm.radio.RadioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * Robolectric as the app's host (the device): binds RadioService as the system would and lets its
 * media player accept any stream URL. Run as the start command, it launches MainActivity against the
 * running stub server and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Every data source is reported as a one-hour stream ready after 200 ms, so prepareAsync
        // succeeds for any URL.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 200));
        RadioService service = Robolectric.setupService(RadioService.class);
        // The activity's bindService then connects to this service instance and receives its
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class),
                service.onBind(new Intent(app, RadioService.class)));
        // setup() takes the activity through create, start and resume, as a launch would.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper until the condition holds (network and database answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // The wait gives up after 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling advances posted tasks and timers on the main looper; the sleep gives
            // background threads time to deliver.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The shown texts of a view tree, one line each. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        // Only shown text views with text are printed; isShown also hides the contents of hidden
        // parents.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(screenText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void start() {
        MainActivity activity = launch().get();
        View root = activity.findViewById(android.R.id.content);
        // Rows in the list mean the stub server has answered.
        waitFor(() -> activity.findViewById(R.id.recycler_view_radio_list) != null
                && ((ViewGroup) activity.findViewById(R.id.recycler_view_radio_list)).getChildCount() > 0);
        System.out.println(screenText(root));
    }
}

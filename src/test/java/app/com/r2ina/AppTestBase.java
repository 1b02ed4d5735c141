/*
 * Base class for Robolectric screen tests. Before each test it starts and resets the
 * BackendStandIn, pauses the Choreographer and fetches the default shared preferences. After each
 * test it uses reflection to clear EventBus's default instance and re-enable ButterKnife's click
 * debouncing. waitFor is the core helper: it alternates advancing the main looper by 20 ms with a
 * real 25 ms sleep, so background network threads can answer and their callbacks run. The other
 * helpers type, click, pull to refresh and wait for toasts or started activities.
 */
package app.com.r2ina;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import butterknife.internal.DebouncingOnClickListener;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend stand-in state, with the app's EventBus emptied between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Reset before every test. Tests read its recorded requests by endpoint and set failures on
     * it.
     */
    protected BackendStandIn backend;
    protected SharedPreferences prefs;

    @Before
    public void startBackend() {
        backend = BackendStandIn.start();
        // reset() runs after start() so that each test begins from the seeded state, whatever
        // earlier tests recorded.
        backend.reset();
        // The ads strips scroll without end; frames then run only as waitFor advances the clock.
        ShadowChoreographer.setPaused(true);
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void clearEventBus() throws Exception {
        // Setting the static default instance to null makes the next EventBus.getDefault() build a
        // new bus. This drops the subscribers and sticky events the test left behind.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
        // ButterKnife blocks taps until the looper runs its re-enable message, which ends with the test.
        field = DebouncingOnClickListener.class.getDeclaredField("enabled");
        field.setAccessible(true);
        field.set(null, true);
    }

    /** Runs the main looper until the condition holds, while the network threads answer. */
    protected void waitFor(Callable<Boolean> condition) {
        try {
            // At most 400 rounds of 20 ms looper time plus a 25 ms sleep. That is about 8 s of
            // looper time and 10 s of real sleep before the test fails.
            for (int i = 0; i < 400; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
                // Checked only after each idle, so a condition that is already true still costs
                // one 20 ms step.
                if (condition.call()) return;
                Thread.sleep(25);
            }
        } catch (Exception e) {
            // A condition that throws, or an interrupted sleep, becomes a test failure.
            throw new AssertionError(e);
        }
        fail("timed out waiting");
    }

    protected Intent waitForStarted(final Activity activity, Class<?> expected) {
        final Intent[] started = new Intent[1];
        // The lambda stores each polled intent in the array. getNextStartedActivity consumes the
        // intent, so the one that was found must be kept here rather than polled again.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    protected String waitForToast() {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected void login(String userId) {
        // commit() writes synchronously, so the next screen built reads this user id and city id
        // "1".
        prefs.edit().putString("USER_ID", userId).putString("CITY_ID", "1").commit();
    }

    /** A pull on the list: the layout calls the listener the screen gave it, as a finished drag does. */
    protected static void pull(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // setRefreshing(true) shows the spinner first, as a drag would, so the test can later
            // see the screen turn it off.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Turns a missing id into a clear assertion failure rather than a NullPointerException in
        // tap.
        assertNotNull(view);
        tap(view);
    }

    /** Destroys the screen, after which its ads strip no longer scrolls itself. */
    protected static void assertAdsStopAtDestroy(ActivityController<?> screen, RecyclerView ads) {
        // Drives the lifecycle down to onDestroy before the ads strip is checked.
        screen.pause().stop().destroy();
        // Ends any smooth scroll already running, so the assertion fails only if a new one starts
        // during the five seconds of looper time.
        ads.stopScroll();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertFalse(ads.getLayoutManager().isSmoothScrolling());
    }

    /** Clicks, then runs a frame, after which ButterKnife takes the next click too. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
    }
}

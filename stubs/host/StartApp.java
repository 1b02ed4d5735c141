/*
 * The start: runs the app in its host (Robolectric) from its launcher SplachActivity, with the
 * backend stand-in started, and prints the screens it passes. Not a test of the app: Surefire runs
 * it only when it is named (mvn -B -q test -Dtest=StartApp).
 */

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.CitiesListDataModel;
import app.com.r2ina.activities.SplachActivity;
import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        // The home's ads strip scrolls without end; frames then run only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        System.out.println("backend stand-in on 127.0.0.1:" + backend.getPort());
        Activity screen = show(Robolectric.buildActivity(SplachActivity.class).setup().get());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        screen = next(screen);

        ((TextView) screen.findViewById(R.id.login_email)).setText("user@example.com");
        ((TextView) screen.findViewById(R.id.login_password)).setText("123456");
        System.out.println("  logging in as user@example.com");
        screen.findViewById(R.id.loginBtn).performClick();
        screen = next(screen);

        final Spinner cities = screen.findViewById(R.id.citySpinner);
        waitFor(screen, () -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        System.out.println("  city: " + ((CitiesListDataModel) cities.getSelectedItem()).getCityname());
        screen.findViewById(R.id.cityContinue).performClick();
        screen = next(screen);

        final RecyclerView categories = screen.findViewById(R.id.home_cat_Recycler);
        waitFor(screen, () -> categories.getAdapter() != null && categories.getChildCount() > 0);
        for (int i = 0; i < categories.getChildCount(); i++) {
            System.out.println("  category: " + ((TextView) categories.getChildAt(i).findViewById(R.id.homeCatTitle)).getText());
        }
    }

    private static Activity show(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName());
        return screen;
    }

    private static Activity next(Activity screen) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(screen, () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(type, started[0]).setup().get());
    }

    private static void waitFor(Activity screen, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            if (condition.call()) return;
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        throw new AssertionError("the app did not get there from " + screen.getClass().getSimpleName());
    }
}

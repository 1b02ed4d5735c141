/*
 * Checks the splash screen's routing after its delay. Nothing starts at 1.9 seconds, and by 2.1
 * seconds it has started login, city selection or home, depending on whether USER_ID and CITY_ID
 * are in preferences.
 */
package app.com.r2ina.activities;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.activities.HomeCategoryPackage.HomeCategoryActivity;
import app.com.r2ina.activities.LoginPackage.LoginActivity;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SplachActivityTest extends AppTestBase {

    /**
     * Advances the main looper in two steps, 1900 ms and then 200 ms more, which pins the delay
     * between those bounds. Returns the class name of the started activity.
     */
    private String routeAfterDelay() {
        SplachActivity splash = Robolectric.buildActivity(SplachActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newUserGoesToLoginAfterTwoSeconds() {
        assertEquals(LoginActivity.class.getName(), routeAfterDelay());
    }

    @Test
    public void userWithoutCityGoesToCityThenHome() {
        prefs.edit().putString("USER_ID", "1").commit();
        assertEquals(SelectActivityCity.class.getName(), routeAfterDelay());
        // Each routeAfterDelay builds a new splash, so adding CITY_ID after the first route
        // affects only the second.
        prefs.edit().putString("CITY_ID", "1").commit();
        assertEquals(HomeCategoryActivity.class.getName(), routeAfterDelay());
    }
}

/*
 * The start: runs the app in its host (Robolectric) from its launcher SplachActivity, with the
 * backend stand-in started, and prints the screens it passes. Not a test of the app: Surefire runs
 * it only when it is named (mvn -B -q test -Dtest=StartApp).
 */

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.CitiesListDataModel;
import app.com.r2ina.activities.HomeCategoryPackage.HomeCategoryActivity;
import app.com.r2ina.activities.LoginPackage.LoginActivity;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;
import app.com.r2ina.activities.SplachActivity;

public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("backend stand-in on 127.0.0.1:" + backend.getPort());
        Activity screen = show(Robolectric.buildActivity(SplachActivity.class).setup().get());
        screen = next(screen, LoginActivity.class);

        type(screen, R.id.login_email, "user@example.com");
        type(screen, R.id.login_password, "123456");
        System.out.println("  logging in as user@example.com");
        click(screen, R.id.loginBtn);
        screen = next(screen, SelectActivityCity.class);

        final Spinner cities = screen.findViewById(R.id.citySpinner);
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        System.out.println("  city: " + ((CitiesListDataModel) cities.getSelectedItem()).getCityname());
        click(screen, R.id.cityContinue);
        screen = next(screen, HomeCategoryActivity.class);

        final RecyclerView categories = screen.findViewById(R.id.home_cat_Recycler);
        waitFor(() -> categories.getAdapter() != null && categories.getChildCount() > 0);
        for (int i = 0; i < categories.getChildCount(); i++) {
            System.out.println("  category: " + ((TextView) categories.getChildAt(i).findViewById(R.id.homeCatTitle)).getText());
        }
    }

    private static Activity show(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName());
        return screen;
    }

    private Activity next(Activity screen, Class<? extends Activity> expected) {
        return show(Robolectric.buildActivity(expected, waitForStarted(screen, expected)).setup().get());
    }
}

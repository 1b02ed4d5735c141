/*
 * Tests the city picker. It fills a spinner with the backend's cities, preselects a stored
 * CITY_ID, and on continue writes CITY_ID and CITY_NAME and opens the home categories.
 * chooseShownCity taps continue only after both the adapter and select.cityId are set. Error and
 * dropped replies leave the spinner without an adapter and hide the progress view.
 */
package app.com.r2ina.activities.SelectCityPackage;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.activities.HomeCategoryPackage.HomeCategoryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SelectActivityCityTest extends AppTestBase {

    /** Opens the screen, waits for the backend's cities and continues with the shown one. */
    private Spinner chooseShownCity() {
        SelectActivityCity select = Robolectric.buildActivity(SelectActivityCity.class).setup().get();
        final Spinner spinner = select.findViewById(R.id.citySpinner);
        // Waits until cityId is set as well as the adapter, so continue always has a chosen city.
        waitFor(() -> spinner.getAdapter() != null && select.cityId != null);
        click(select, R.id.cityContinue);
        waitForStarted(select, HomeCategoryActivity.class);
        return spinner;
    }

    @Test
    public void citiesListedAndContinueStoresChoice() {
        Spinner spinner = chooseShownCity();
        // The backend lists two cities. With nothing stored, the shown one is index 0, so the
        // stored choice is id "1" with that name; the row at index 1 is checked through its title
        // view.
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals("الإسكندرية", ((TextView) spinner.getAdapter().getView(1, null, spinner)
                .findViewById(R.id.cityTitle)).getText().toString());
        assertEquals("1", prefs.getString("CITY_ID", null));
        assertEquals("القاهرة", prefs.getString("CITY_NAME", null));
    }

    @Test
    public void storedCityIsPreselected() {
        prefs.edit().putString("CITY_ID", "2").commit();
        // A stored "2" selects spinner position 1, and continuing keeps "2" and writes the name of
        // that city.
        assertEquals(1, chooseShownCity().getSelectedItemPosition());
        assertEquals("2", prefs.getString("CITY_ID", null));
        assertEquals("الإسكندرية", prefs.getString("CITY_NAME", null));
    }

    @Test
    public void errorReplyAndDroppedConnectionEndTheWait() {
        backend.fail("cities", 500);
        SelectActivityCity select = Robolectric.buildActivity(SelectActivityCity.class).setup().get();
        assertEquals("Internal Server Error", waitForToast());
        // After the error reply the spinner is never given an adapter.
        assertNull(((Spinner) select.findViewById(R.id.citySpinner)).getAdapter());
        backend.fail("cities", 0);
        final SelectActivityCity dropped = Robolectric.buildActivity(SelectActivityCity.class).setup().get();
        waitFor(() -> dropped.findViewById(R.id.progress).getVisibility() == View.GONE);
    }
}

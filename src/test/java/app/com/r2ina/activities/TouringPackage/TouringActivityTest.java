/*
 * Robolectric test that starts TouringActivity with a title, a description and a photo URL as
 * extras. It checks that the header shows the title and description and that the category list
 * fills to three rows. It then takes the screen's three ways out in turn: a tap on a category row,
 * a keyboard search and the add-tour menu action. Each of these must start the expected activity,
 * and the first two must carry the expected title or URL in the intent.
 */
package app.com.r2ina.activities.TouringPackage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.com.r2ina.R;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.activities.AddTourPackage.AddTourActivity;
import app.com.r2ina.activities.TouringCateogryPackage.TouringCateogryActivity;

import static org.junit.Assert.assertEquals;

public class TouringActivityTest extends TourTestBase {

    @Test
    public void showsHeaderAndCategoriesThenOpensCategorySearchAndAddTour() {
        Intent intent = new Intent().putExtra("title", "رحلات").putExtra("desc", "رحلات المدينة")
                .putExtra("photo", SingletonRetrofit.BASE_URL + "uploads/placeholder.png");
        TouringActivity activity = Robolectric.buildActivity(TouringActivity.class, intent).setup().get();
        // Row 1 is read only after the list holds exactly three rows, so the cell lookup below
        // never meets an empty or half-filled list.
        waitFor(() -> count(activity.touringRecycler) == 3);
        assertEquals("رحلات", activity.tourTitle.getText().toString());
        assertEquals("رحلات المدينة", activity.desc.getText().toString());

        View cell = row(activity.touringRecycler, 1);
        assertEquals("رحلات صحراوية", ((TextView) cell.findViewById(R.id.touringCatTitle)).getText().toString());
        cell.performClick();
        Intent category = waitForStarted(activity, TouringCateogryActivity.class);
        assertEquals("رحلات صحراوية", category.getStringExtra("title"));
        // The second row, index 1, is expected to carry category id 2, which reaches the intent as
        // catid=2 on the touringitems URL.
        assertEquals(SingletonRetrofit.BASE_URL + "api.php?mod=touringitems&catid=2", category.getStringExtra("url"));

        activity.searchEditText.setText("سيوة");
        // Sending IME_ACTION_SEARCH straight to the field stands for pressing the keyboard's
        // search key.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = waitForStarted(activity, TouringCateogryActivity.class);
        // The Arabic query is expected percent-encoded, exactly as Uri.encode gives it.
        assertEquals("http://travel.example/app/api.php?mod=searchtouring&q=" + Uri.encode("سيوة"), search.getStringExtra("url"));

        // The click goes to the item's action view, not through a menu selection.
        activity.toolbar.getMenu().findItem(R.id.addTour).getActionView().performClick();
        waitForStarted(activity, AddTourActivity.class);
    }
}

/*
 * Opens the tour details screen with an itemid and a title. Once touringDetailsDataModel is filled
 * from the backend, it checks the shown fields, the image list and the rate button. Tapping an
 * image starts StoreMediaActivity with type "touring" and leaves the tour's media list as a sticky
 * EventBus event. The rate button opens AddRateActivity with the tour's id as storeid and type
 * "tour", and it is hidden on a tour belonging to the logged-in user.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.com.r2ina.activities.AddRateActivityPackage.AddRateActivity;
import app.com.r2ina.activities.MediaPackage.StoreMediaActivity;
import app.com.r2ina.activities.MediaPackage.StoreMediaEvents;
import app.com.r2ina.activities.TouringPackage.TourTestBase;

import static org.junit.Assert.assertEquals;

public class TouringDetailsActivityTest extends TourTestBase {

    private TouringDetailsActivity open(String itemId) {
        TouringDetailsActivity activity = Robolectric.buildActivity(TouringDetailsActivity.class,
                new Intent().putExtra("itemid", itemId).putExtra("title", "رحلة")).setup().get();
        waitFor(() -> activity.touringDetailsDataModel != null);
        return activity;
    }

    @Test
    public void showsTheTourAndOpensItsMediaAndRating() {
        login("3");
        TouringDetailsActivity activity = open("501");
        // The title view shows the title extra rather than a value from the reply.
        assertEquals("رحلة", activity.title.getText().toString());
        assertEquals("رحلات نيلية", activity.touringTitle.getText().toString());
        assertEquals("رحلة فلوكة في النيل: برنامج كامل مع مرشد", activity.desc.getText().toString());
        assertEquals("2 يوم", activity.time.getText().toString());
        assertEquals("مصر-القاهرة", activity.city.getText().toString());
        assertEquals(5f, activity.ratingBar.getRating(), 0.01f);

        assertEquals(2, count(activity.imagesRecycler));
        row(activity.imagesRecycler, 1).performClick();
        assertEquals("touring", waitForStarted(activity, StoreMediaActivity.class).getStringExtra("type"));
        // Index 1 of the sticky event's list matches the tapped row 1, whose photo id is 1068.
        assertEquals("1068", EventBus.getDefault().getStickyEvent(StoreMediaEvents.TouringMediaListEvent.class)
                .getList().get(1).getPhotoid());

        tap(activity.touringDetails_rateBtn);
        Intent rate = waitForStarted(activity, AddRateActivity.class);
        assertEquals("501", rate.getStringExtra("storeid"));
        assertEquals("tour", rate.getStringExtra("type"));
    }

    @Test
    public void rateButtonHiddenOnOnesOwnTourShownOnAnothers() {
        login("1");
        // User 1's own tour is 501, so the button is hidden there; tour 503 is someone else's, so
        // it is shown.
        assertEquals(View.GONE, open("501").touringDetails_rateBtn.getVisibility());
        assertEquals(View.VISIBLE, open("503").touringDetails_rateBtn.getVisibility());
    }
}

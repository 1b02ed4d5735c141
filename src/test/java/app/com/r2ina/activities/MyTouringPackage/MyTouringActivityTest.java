/*
 * Tests the screen that lists the logged-in user's own tours: row taps, the edit and add actions,
 * and deletes. open() must come first in each test, because it logs in and waits for the three
 * rows before any row is laid out through TourTestBase.row. Deletes are checked against the
 * recorded deleteitem request and against activity.list, whose remaining entries must shift so
 * later rows keep their ids.
 */
package app.com.r2ina.activities.MyTouringPackage;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.com.r2ina.R;
import app.com.r2ina.activities.AddTourPackage.AddTourActivity;
import app.com.r2ina.activities.TouringDeatilsPackage.TouringDetailsActivity;
import app.com.r2ina.activities.TouringPackage.TourTestBase;
import app.com.r2ina.activities.UpdateTourPackage.UpdateTourActivity;

import static org.junit.Assert.assertEquals;

public class MyTouringActivityTest extends TourTestBase {

    /**
     * Logs in before building the activity, so its getmyitems request carries userid "1". Returns
     * only once the adapter holds three rows.
     */
    private MyTouringActivity open() {
        login("1");
        MyTouringActivity activity = Robolectric.buildActivity(MyTouringActivity.class).setup().get();
        waitFor(() -> count(activity.myTouringRecycler) == 3);
        return activity;
    }

    @Test
    public void listsMyToursAndOpensEditAndAddTour() {
        MyTouringActivity activity = open();
        assertEquals("1", backend.requests("getmyitems").get(0).get("userid"));
        View first = row(activity.myTouringRecycler, 0);
        assertEquals("رحلة فلوكة في النيل", ((TextView) first.findViewById(R.id.tourTitle)).getText().toString());
        first.performClick();
        assertEquals("501", waitForStarted(activity, TouringDetailsActivity.class).getStringExtra("itemid"));
        // The edit icon on the third row opens the update screen for tour 505, the same id the
        // delete test later finds at index 1 once 502 is gone.
        tap(row(activity.myTouringRecycler, 2).findViewById(R.id.editImage));
        assertEquals("505", waitForStarted(activity, UpdateTourActivity.class).getStringExtra("itemid"));
        activity.toolbar.getMenu().findItem(R.id.addTour).getActionView().performClick();
        waitForStarted(activity, AddTourActivity.class);
    }

    @Test
    public void deletedTourLeavesMyTours() {
        MyTouringActivity activity = open();
        // Deleting the second row (502) from [501, 502, 505] leaves [501, 505]: the count drops
        // from 3 to 2 and 505 moves from index 2 to index 1.
        tap(row(activity.myTouringRecycler, 1).findViewById(R.id.deleteImage));
        waitFor(() -> count(activity.myTouringRecycler) == 2);
        assertEquals("502", backend.requests("deleteitem").get(0).get("itemid"));
        assertEquals("505", activity.list.get(1).getItemid());

        // a pull to refresh reloads the server's list, which no longer has it
        pull(activity.refreshLayout);
        waitFor(() -> !activity.refreshLayout.isRefreshing());
        // Two getmyitems requests: the one made at open and the one made by the pull.
        assertEquals(2, backend.requests("getmyitems").size());
        assertEquals(2, count(activity.myTouringRecycler));
        assertEquals("505", activity.list.get(1).getItemid());
    }

    @Test
    public void twoDeletesBeforeTheirRepliesRemoveTheirOwnRows() {
        MyTouringActivity activity = open();
        // taps on both before either reply (called directly: ButterKnife takes one tap per frame)
        for (int pos = 0; pos < 2; pos++) {
            ((MyTouringAdapter.MyHolder) activity.myTouringRecycler.getChildViewHolder(row(activity.myTouringRecycler, pos))).deleteClick(null);
        }
        // Both replies must remove their own rows. Starting from 3 rows, deleting 501 and 502
        // leaves exactly 505, at index 0.
        waitFor(() -> count(activity.myTouringRecycler) == 1);
        assertEquals("505", activity.list.get(0).getItemid());
    }
}

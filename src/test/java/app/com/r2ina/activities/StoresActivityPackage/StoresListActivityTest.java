/*
 * Tests the stores list opened with either a category URL or a search URL. It covers the first
 * page of ten stores, row clicks to details, sorting by rating from the filter panel, paging at
 * the end of the list, pull to refresh and search from the edit text. storesOf11 logs in and waits
 * for a non-empty adapter. Each request is read back from backend.requests by module name, and the
 * page values show the paging order. Sorting is checked through the adapter's list and storesList,
 * and the adapter object must stay the same one.
 */
package app.com.r2ina.activities.StoresActivityPackage;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.StoresDataModel;
import app.com.r2ina.activities.StoreDetailsPackage.StoreDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class StoresListActivityTest extends AppTestBase {

    /**
     * For category 11 in country 1 the backend holds twelve stores: ten on page 1, two on page 2,
     * and page 3 is empty.
     */
    private StoresListActivity storesOf11() {
        login("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoresListActivity.class)
                .putExtra("title", "مطاعم")
                .putExtra("url", "http://www.backend.example/app/api.php?mod=marketitems&catid=11&country=1");
        final StoresListActivity stores = Robolectric.buildActivity(StoresListActivity.class, intent).setup().get();
        waitFor(() -> stores.storesRecycler.getAdapter() != null && stores.storesRecycler.getAdapter().getItemCount() > 0);
        return stores;
    }

    /** The ratings of the shown rows. */
    private static String ratings(StoresListActivity stores) {
        List<Float> rows = new ArrayList<>();
        // Reads the adapter's own list, so the result follows the order in which the rows are
        // shown.
        for (StoresDataModel s : ((StoresRecyclerAdapter) stores.storesRecycler.getAdapter()).list) rows.add(s.getRating());
        return rows.toString();
    }

    @Test
    public void listsTenStoresOfCategoryAndRowOpensDetails() {
        final StoresListActivity stores = storesOf11();
        assertEquals("مطاعم", stores.title.getText().toString());
        assertEquals(10, stores.storesRecycler.getAdapter().getItemCount());
        // catid comes from the url extra, and the first request asks for page "1".
        assertEquals("11", backend.requests("marketitems").get(0).get("catid"));
        assertEquals("1", backend.requests("marketitems").get(0).get("page"));

        waitFor(() -> stores.storesRecycler.findViewHolderForAdapterPosition(2) != null);
        // The third row is store 103, so the details url carries itemid=103.
        stores.storesRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent details = waitForStarted(stores, StoreDetailsActivity.class);
        assertEquals("http://www.backend.example/app/api.php?mod=marketitem&itemid=103", details.getStringExtra("url"));
    }

    @Test
    public void searchErrorReplyEndsTheWaitWithAnEmptyList() {
        login("1");
        backend.fail("searchmarket", 500);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoresListActivity.class).putExtra("search", true)
                .putExtra("url", "http://www.backend.example/app/api.php?mod=searchmarket&q=x&country=1");
        final StoresListActivity stores = Robolectric.buildActivity(StoresListActivity.class, intent).setup().get();
        waitFor(() -> stores.progressBar.getVisibility() == View.GONE);
        // The error reply still hides the progress bar and leaves storesList empty.
        assertEquals(0, stores.storesList.size());
    }

    @Test
    public void filterPanelSortsByRatingUpAndDown() {
        StoresListActivity stores = storesOf11();
        Object adapter = stores.storesRecycler.getAdapter();
        shadowOf(stores).clickMenuItem(R.id.filter);
        assertEquals(View.VISIBLE, stores.filterRelative.getVisibility());

        stores.upCheckBox.performClick();
        // upCheckBox puts the highest rating first (store 110 at 5.0), and downCheckBox reverses
        // this, putting the lowest first (store 106 at 1.0).
        assertEquals("[5.0, 4.5, 4.0, 3.5, 3.5, 3.0, 3.0, 3.0, 2.0, 1.0]", ratings(stores));
        assertEquals("110", stores.storesList.get(0).getItemid());
        stores.downCheckBox.performClick();
        assertEquals("[1.0, 2.0, 3.0, 3.0, 3.0, 3.5, 3.5, 4.0, 4.5, 5.0]", ratings(stores));
        assertEquals("106", stores.storesList.get(0).getItemid());
        // The same adapter object before and after both sorts: sorting changes the shown order
        // without setting a new adapter.
        assertSame(adapter, stores.storesRecycler.getAdapter());
    }

    @Test
    public void scrollingToTheEndAppendsNextPagePullReloadsAndSearchReplacesList() {
        final StoresListActivity stores = storesOf11();
        stores.storesRecycler.scrollToPosition(9);
        // Showing position 9, the last row of page 1, brings the page 2 request. The list grows
        // from 10 to 12 rows, with store 112 last.
        waitFor(() -> stores.storesRecycler.getAdapter().getItemCount() == 12);
        assertEquals("2", backend.requests("marketitems").get(1).get("page"));
        assertEquals("112", stores.storesList.get(11).getItemid());
        // Page 3 is empty: no page after it is asked for.
        stores.storesRecycler.scrollToPosition(11);
        // Reaching position 11 asks for page 3, whose empty reply adds nothing. Waiting for the
        // progress bar to hide ensures that reply has been handled.
        waitFor(() -> backend.requests("marketitems").size() == 3 && stores.progressBar.getVisibility() == View.GONE);
        // Scrolling to the top and back to the end again must not ask for page 4; the request
        // count of 4 below is the three pages plus the pull.
        stores.storesRecycler.scrollToPosition(0);
        waitFor(() -> stores.linearLayoutManager.findFirstVisibleItemPosition() == 0);
        stores.storesRecycler.scrollToPosition(11);
        waitFor(() -> stores.linearLayoutManager.findLastVisibleItemPosition() == 11);
        stores.storesRecycler.scrollToPosition(0);
        waitFor(() -> stores.linearLayoutManager.findFirstVisibleItemPosition() == 0);
        // The pull asks for page 1 alone, while nothing is listed, and lists its stores once.
        pull(stores.refreshLayout);
        waitFor(() -> !stores.refreshLayout.isRefreshing());
        List<String> ids = new ArrayList<>();
        for (StoresDataModel s : stores.storesList) ids.add(s.getItemid());
        // Ten distinct ids show that the pull's page 1 was listed once, not added on top of the
        // old rows.
        assertEquals(10, new HashSet<>(ids).size());
        assertEquals(4, backend.requests("marketitems").size());
        assertEquals("1", backend.requests("marketitems").get(3).get("page"));

        stores.searchEditText.setText("الزمالك");
        stores.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search replaces the list with its single match, store 112, and sends the typed q
        // with country "1".
        waitFor(() -> stores.storesRecycler.getAdapter().getItemCount() == 1);
        assertEquals("112", stores.storesList.get(0).getItemid());
        assertEquals("الزمالك", backend.requests("searchmarket").get(0).get("q"));
        assertEquals("1", backend.requests("searchmarket").get(0).get("country"));
    }
}

/*
 * Drives the home screen as user 1. It checks that the city's category grid is listed and that
 * each entry opens the right screen with the extras it builds. It also covers the search box, the
 * toolbar icons and the push token upload. The chat badge test shows the badge is the server's
 * message count minus the count stored by the chat screen, and that pull-to-refresh loads the
 * categories again. The controller is kept in a field so the ads strip can be checked to stop when
 * the screen is destroyed.
 */
package app.com.r2ina.activities.HomeCategoryPackage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.activities.ChatActivityPackage.ChatActivity;
import app.com.r2ina.activities.MoreActivityPackage.MoreActivity;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;
import app.com.r2ina.activities.ChatActivityPackage.AdsHorizontalScrollAdapter;
import app.com.r2ina.activities.StoresActivityPackage.StoresListActivity;
import app.com.r2ina.activities.TouringPackage.TouringActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HomeCategoryActivityTest extends AppTestBase {

    /**
     * Kept so assertAdsStopAtDestroy can drive the screen's destroy.
     */
    private ActivityController<HomeCategoryActivity> screen;

    private HomeCategoryActivity start() {
        login("1");
        screen = Robolectric.buildActivity(HomeCategoryActivity.class).setup();
        return screen.get();
    }

    /**
     * Its screen parameter is the class expected to start, not the controller field.
     */
    private void tapAndExpect(HomeCategoryActivity home, int icon, Class<?> screen) {
        click(home, icon);
        waitForStarted(home, screen);
    }

    @Test
    public void listsCityCategoriesOpensItsScreensAndSendsToken() {
        HomeCategoryActivity home = start();
        final RecyclerView grid = home.homeCatsRecycler;
        // The grid fills asynchronously, so holders exist only after the reply has been bound.
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals(4, grid.getAdapter().getItemCount());
        HomeCategoryRecyclerAdapter.MyHolder restaurants = (HomeCategoryRecyclerAdapter.MyHolder) grid.findViewHolderForAdapterPosition(1);
        assertEquals("مطاعم", restaurants.homeCatTitle.getText().toString());

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent tours = waitForStarted(home, TouringActivity.class);
        assertEquals("الرحلات", tours.getStringExtra("title"));
        assertEquals("رحلات داخل القاهرة وخارجها يضيفها المسافرون", tours.getStringExtra("desc"));
        // The tours entry passes the category's title, description and photo as extras, not a URL.
        assertEquals("http://www.backend.example/app/uploads/placeholder.png", tours.getStringExtra("photo"));

        restaurants.itemView.performClick();
        Intent stores = waitForStarted(home, StoresListActivity.class);
        assertEquals("مطاعم", stores.getStringExtra("title"));
        // Other categories open the stores list with a URL built from the category id and the
        // chosen country, here catid 11 and country 1.
        assertEquals("http://www.backend.example/app/api.php?mod=marketitems&catid=11&country=1", stores.getStringExtra("url"));

        home.searchEditText.setText("Restaurant 1");
        home.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = waitForStarted(home, StoresListActivity.class);
        assertTrue(search.getBooleanExtra("search", false));
        // The search text is URL-encoded into the query, so "Restaurant 1" becomes Restaurant%201,
        // and the search flag is set on the intent.
        assertEquals("http://www.backend.example/app/api.php?mod=searchmarket&q=Restaurant%201&country=1", search.getStringExtra("url"));

        tapAndExpect(home, R.id.home_back, SelectActivityCity.class);
        tapAndExpect(home, R.id.home_chat, ChatActivity.class);
        tapAndExpect(home, R.id.home_profile, MoreActivity.class);

        waitFor(() -> home.horizontalAds.getAdapter() instanceof AdsHorizontalScrollAdapter && !backend.requests("android").isEmpty());
        String token = backend.requests("android").get(0).get("token");
        assertNotNull(token);
        // The token sent to the backend is the one held in preferences under firebase_token.
        assertEquals(prefs.getString("firebase_token", null), token);
        assertAdsStopAtDestroy(screen, home.horizontalAds);
    }

    @Test
    public void chatBadgeIsServerCountLessStoredCountAndRefreshReloads() {
        prefs.edit().putInt("chatcount", 1).commit();   // the key ChatActivity stores the count under
        HomeCategoryActivity home = start();
        final TextView badge = home.chatCountTextView;
        waitFor(() -> "2".equals(badge.getText().toString()) && home.homeCatsRecycler.getAdapter() != null);   // the room has 3 messages

        // With the stored count at 0, the refreshed badge shows the server's full 3, which proves
        // the refresh recomputed it.
        prefs.edit().putInt("chatcount", 0).commit();
        final Object shown = home.homeCatsRecycler.getAdapter();
        pull(home.refreshLayout);
        // Both replies are in before the test ends, so neither reaches the next test's screen.
        waitFor(() -> "3".equals(badge.getText().toString()) && home.homeCatsRecycler.getAdapter() != shown);
        // One market request is from opening the screen and the second is from the refresh; both
        // carry the chosen country.
        assertEquals(2, backend.requests("market").size());
        assertEquals("1", backend.requests("market").get(1).get("country"));
    }
}

/*
 * Opens the store details screen with a marketitem URL for store 105, checks the fields filled
 * from the reply, and then tests the map, share and rate actions. open() waits for
 * storeDetailsDataModel to be set before any assertion reads the views. Before the map tap, the
 * test registers a resolver for the maps package's geo intent. A guest's rate tap shows a login
 * dialog; a logged-in user goes to AddRateActivity with the store id and type "store".
 */
package app.com.r2ina.activities.StoreDetailsPackage;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.activities.AddRateActivityPackage.AddRateActivity;
import app.com.r2ina.activities.LoginPackage.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreDetailsActivityTest extends AppTestBase {

    private StoreDetailsActivity open(String itemId) {
        // The item id travels inside the url extra, not as an extra of its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class)
                .putExtra("url", "http://www.backend.example/app/api.php?mod=marketitem&itemid=" + itemId);
        final StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class, intent).setup().get();
        waitFor(() -> details.storeDetailsDataModel != null);
        return details;
    }

    @Test
    public void showsStoreMapShareAndGuestRateAsksToLogIn() {
        StoreDetailsActivity details = open("105");
        assertEquals("مطعم الشام", details.storeDetailsTitle.getText().toString());
        assertEquals("مطاعم-القاهرة", details.toolbarTitle.getText().toString());
        assertEquals("شارع 5، القاهرة", details.storeDetailsAddress.getText().toString());
        assertEquals("01000000105", details.storeDetailsPhone.getText().toString());
        assertEquals(4.5f, details.ratingBar.getRating(), 0.01f);   // mean of the seeded 5 and 4
        // The store's gallery adapter holds three images.
        assertEquals(3, details.storeDetailsRecyclerImages.getAdapter().getItemCount());

        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:30.0484,31.2397")).setPackage("com.google.android.apps.maps");
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.google.android.apps.maps";
        maps.activityInfo.name = "MapsActivity";
        // Robolectric's package manager knows no apps unless told, so the geo intent for the maps
        // package is given an activity that resolves it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(geo, maps);
        tap(details.storeDetailsMapImage);
        assertEquals("geo:30.0484,31.2397", shadowOf(details).getNextStartedActivity().getDataString());

        shadowOf(details).clickMenuItem(R.id.share);
        // The share action starts a chooser; the share intent itself is the chooser's EXTRA_INTENT
        // extra.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("مطعم الشام - القاهرة، دليلك في المدينة", share.getStringExtra(Intent.EXTRA_TEXT));

        details.storeDetailsRateBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog appears instead of a started activity, and its positive button leads to
        // login.
        assertNull(shadowOf(details).getNextStartedActivity());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStarted(details, LoginActivity.class);
    }

    @Test
    public void userRateOpensAddRateWithTheStoreId() {
        login("1");
        StoreDetailsActivity details = open("105");
        details.findViewById(R.id.storeDetails_rateBtn).performClick();
        Intent rate = waitForStarted(details, AddRateActivity.class);
        // The id from the item URL arrives as storeid, and the kind as "store".
        assertEquals("105", rate.getStringExtra("storeid"));
        assertEquals("store", rate.getStringExtra("type"));
    }
}

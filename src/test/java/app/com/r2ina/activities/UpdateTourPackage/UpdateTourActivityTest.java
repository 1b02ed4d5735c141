package app.com.r2ina.activities.UpdateTourPackage;

import android.app.Activity;
import android.content.Intent;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.activities.TouringPackage.TourTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTourActivityTest extends TourTestBase {

    private UpdateTourActivity open() {
        login("1");
        UpdateTourActivity activity = Robolectric.buildActivity(UpdateTourActivity.class,
                new Intent().putExtra("itemid", "501")).setup().get();
        waitFor(() -> activity.spinnerType.getCount() == 3 && count(activity.imageRecycler) == 2);
        return activity;
    }

    /** Picks one new photo through the album picker. */
    private void pickPhoto(UpdateTourActivity activity) throws Exception {
        media("content://media/external/images/media/2", file("felucca.png", null));
        tap(activity.multipleImage);
        Intent album = shadowOf(activity).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(AlbumSelectActivity.class, album).create().get();
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void loadsTheTourAndSavesItsChangesAndNewPhoto() throws Exception {
        UpdateTourActivity activity = open();
        assertEquals("رحلة فلوكة في النيل", activity.tourTitle.getText().toString());
        assertEquals("القاهرة", activity.city.getText().toString());
        assertEquals(0, activity.spinnerType.getSelectedItemPosition());

        type(activity, R.id.tourTitle, "فلوكة عند الغروب");
        activity.timeSpinner.setSelection(3);
        pickPhoto(activity);
        assertEquals(3, count(activity.imageRecycler));
        tap(activity.editTourBtn);
        waitFor(activity::isFinishing);

        Map<String, String> sent = backend.requests("updatemarketitem").get(0);
        assertEquals("501", sent.get("itemid"));
        assertEquals("1", sent.get("categoryid"));
        assertEquals("30", sent.get("duration"));
        TouringDetailsDataModel tour = api().getTouringDetails("501").execute().body();
        assertEquals("فلوكة عند الغروب", tour.getTitle());
        assertEquals(3, tour.getPhotosList().size());
    }

    @Test
    public void deletedPhotoLeavesTheEditList() throws Exception {
        UpdateTourActivity activity = open();
        tap(row(activity.imageRecycler, 0).findViewById(R.id.deleteIcon));
        waitFor(() -> count(activity.imageRecycler) == 1);
        assertEquals("1067", backend.requests("deletemarketphoto").get(0).get("photoid"));
        assertEquals("1068", activity.filterPhotoList.get(0).getPhotoid());
        assertEquals(1, api().getTouringDetails("501").execute().body().getPhotosList().size());

        // a photo picked in this visit leaves the list without a request
        pickPhoto(activity);
        assertEquals(2, count(activity.imageRecycler));
        tap(row(activity.imageRecycler, 1).findViewById(R.id.deleteIcon));
        assertEquals(1, count(activity.imageRecycler));
        assertEquals(1, backend.requests("deletemarketphoto").size());
    }

    @Test
    public void emptyFieldIsRefusedWithoutARequest() {
        UpdateTourActivity activity = open();
        type(activity, R.id.tourDetails, "");
        tap(activity.editTourBtn);
        assertEquals("من فضلك اكمل بيانات الرحلة", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("updatemarketitem").isEmpty());
    }
}

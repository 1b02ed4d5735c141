/*
 * Robolectric tests for UpdateTourActivity, run against the recording backend that the base class
 * provides. Each test opens tour 501 through open(), then edits fields, picks photos or a video,
 * and taps save or a photo's delete icon. It then checks two things: the screen (rows in
 * imageRecycler, progress visibility, whether it finishes) and what the backend received, either
 * from its recorded requests or from the tour re-read through api(). The cases are a full save,
 * deleting stored and newly picked photos, two deletes in flight at once, a multi-photo upload,
 * 500 replies from each endpoint, picks that yield nothing usable and an incomplete form.
 */
package app.com.r2ina.activities.UpdateTourPackage;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.activities.TouringPackage.TourTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateTourActivityTest extends TourTestBase {

    /**
     * Logs in as user "1" and returns tour 501 only once the type spinner holds 3 entries and the
     * image list shows 2 stored photos. Every test therefore starts from a fully loaded tour with
     * two photos.
     */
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
        pickAlbum(activity, activity.multipleImage);
    }

    @Test
    public void loadsTheTourAndSavesItsChangesAndNewPhoto() throws Exception {
        UpdateTourActivity activity = open();
        assertEquals("رحلة فلوكة في النيل", activity.tourTitle.getText().toString());
        assertEquals("القاهرة", activity.city.getText().toString());
        // The unchanged type at position 0 is the one that later goes out as categoryid "1" in the
        // saved request.
        assertEquals(0, activity.spinnerType.getSelectedItemPosition());

        type(activity, R.id.tourTitle, "فلوكة عند الغروب");
        // Time position 3 is the choice that the request below must carry as duration "30".
        activity.timeSpinner.setSelection(3);
        pickPhoto(activity);
        // The 2 stored photos plus the 1 just picked give 3 rows.
        assertEquals(3, count(activity.imageRecycler));
        tap(activity.editTourBtn);
        waitFor(activity::isFinishing);

        // This takes the first updatemarketitem request the backend recorded, as a map of its form
        // fields.
        Map<String, String> sent = backend.requests("updatemarketitem").get(0);
        assertEquals("501", sent.get("itemid"));
        assertEquals("1", sent.get("categoryid"));
        assertEquals("30", sent.get("duration"));
        // The tour is re-read from the backend so the new title and the uploaded photo are checked
        // where they were stored: 2 + 1 = 3 photos.
        TouringDetailsDataModel tour = api().getTouringDetails("501").execute().body();
        assertEquals("فلوكة عند الغروب", tour.getTitle());
        assertEquals(3, tour.getPhotosList().size());
    }

    @Test
    public void deletedPhotoLeavesTheEditList() throws Exception {
        UpdateTourActivity activity = open();
        tap(row(activity.imageRecycler, 0).findViewById(R.id.deleteIcon));
        waitFor(() -> count(activity.imageRecycler) == 1);
        // Row 0 is the stored photo 1067, so its id is what the delete request must name, and 1068
        // becomes the first of the remaining photos.
        assertEquals("1067", backend.requests("deletemarketphoto").get(0).get("photoid"));
        assertEquals("1068", activity.filterPhotoList.get(0).getPhotoid());
        assertEquals(1, api().getTouringDetails("501").execute().body().getPhotosList().size());

        // a photo picked in this visit leaves the list without a request
        pickPhoto(activity);
        // The 1 stored photo left plus the 1 just picked give 2 rows, and the picked one sits at
        // index 1.
        assertEquals(2, count(activity.imageRecycler));
        tap(row(activity.imageRecycler, 1).findViewById(R.id.deleteIcon));
        assertEquals(1, count(activity.imageRecycler));
        // The count of deletemarketphoto requests is still 1 from the stored photo's delete, so
        // removing the picked photo sent nothing.
        assertEquals(1, backend.requests("deletemarketphoto").size());
        // with no picked photo left the save ends without uploading one
        tap(activity.editTourBtn);
        waitFor(activity::isFinishing);
        assertTrue(backend.requests("addmarketphoto").isEmpty());
    }

    @Test
    public void twoDeletesBeforeTheirRepliesRemoveBothPhotos() {
        UpdateTourActivity activity = open();
        // taps on both before either reply (called directly: ButterKnife takes one tap per frame)
        for (int pos = 0; pos < 2; pos++) {
            ((ImagesIdsAdapter.MyHolder) activity.imageRecycler.getChildViewHolder(row(activity.imageRecycler, pos))).deleteClick(null);
        }
        // Both deletes were sent while the list still held two rows, so ending at zero rows needs
        // each reply to remove its own photo.
        waitFor(() -> count(activity.imageRecycler) == 0);
    }

    @Test
    public void photosAreDoneOnlyOnceEveryOneIsStored() throws Exception {
        UpdateTourActivity activity = open();
        // One large file and one small file are picked together, so the two uploads are not equal
        // in size.
        media("content://media/external/images/media/2", bigFile("felucca1.png"));
        media("content://media/external/images/media/3", file("felucca2.png", null));
        pickAlbum(activity, activity.multipleImage);
        tap(activity.editTourBtn);
        waitFor(activity::isFinishing);
        // The screen has already finished, and the 2 stored plus 2 picked photos give 4. Closing
        // therefore has to wait until both uploads, the large one included, are stored.
        assertEquals(4, api().getTouringDetails("501").execute().body().getPhotosList().size());
    }

    @Test
    public void errorRepliesEndTheirStepAndKeepTheScreen() throws Exception {
        UpdateTourActivity activity = open();
        backend.fail("deletemarketphoto", 500);
        backend.fail("addmarketphoto", 500);
        tap(row(activity.imageRecycler, 0).findViewById(R.id.deleteIcon));
        // The failed delete has to end with its request sent once and the progress view hidden
        // again.
        waitFor(() -> backend.requests("deletemarketphoto").size() == 1 && activity.progress.getVisibility() == View.GONE);
        // After the 500 reply both stored photos are still listed.
        assertEquals(2, count(activity.imageRecycler));
        pickVideo(activity, activity.videoImage, file("clip.mp4", "a small clip"));
        waitFor(() -> !activity.progressDialog.isShowing());
        tap(activity.editTourBtn); // saved, its video gets a 500
        waitFor(() -> backend.requests("addmarketphoto").size() == 1 && activity.progress.getVisibility() == View.GONE);
        pickPhoto(activity);
        tap(activity.editTourBtn); // saved, its photo gets a 500
        waitFor(() -> backend.requests("addmarketphoto").size() == 2 && activity.progress.getVisibility() == View.GONE);
        backend.fail("updatemarketitem", 500);
        tap(activity.editTourBtn);
        // The two earlier saves each sent one updatemarketitem request, so this failing one is the
        // third.
        waitFor(() -> backend.requests("updatemarketitem").size() == 3 && activity.progress.getVisibility() == View.GONE);
        // A failed update keeps the screen open.
        assertFalse(activity.isFinishing());

        // a tour that can't be loaded closes the screen
        backend.fail("touring", 500);
        UpdateTourActivity again = Robolectric.buildActivity(UpdateTourActivity.class,
                new Intent().putExtra("itemid", "501")).setup().get();
        waitFor(again::isFinishing);
    }

    @Test
    public void picksWithoutAVideoOrAPictureLeaveTheScreenUsable() throws Exception {
        UpdateTourActivity activity = open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // a provider that gives no cursor: nothing to compress
        pick(activity, activity.videoImage, new Intent().setData(Uri.parse("content://nowhere/video/1")));
        // The pick with no cursor must not even open the compression dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // a video that can't be copied ends its compression all the same
        pickVideo(activity, activity.videoImage, "/nowhere/clip.mp4");
        waitFor(() -> !activity.progressDialog.isShowing());
        // a main picture that can't be decoded gets no preview
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        pick(activity, activity.mainImage, new Intent().setData(media("content://media/external/file/1", file("notes.png", "not a picture"))));
        // After all three unusable picks the screen is still open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldIsRefusedWithoutARequest() {
        UpdateTourActivity activity = open();
        type(activity, R.id.tourDetails, "");
        tap(activity.editTourBtn);
        // The refusal is shown as this toast.
        assertEquals("من فضلك اكمل بيانات الرحلة", ShadowToast.getTextOfLatestToast());
        // No update request is sent for the refused form.
        assertTrue(backend.requests("updatemarketitem").isEmpty());
    }
}

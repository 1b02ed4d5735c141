/*
 * Drives the tour-adding screen under Robolectric against the test backend and checks the order of
 * requests: the tour is posted first, then its photos and video are posted under the item id it
 * returned. open logs in as user 1 and waits for the categories to load. filled builds on open,
 * filling every text field and picking a main photo. Each test registers media files through the
 * base helpers, taps the add button, then waits on recorded backend requests or on the screen
 * finishing. Where it matters, the stored tour is then read back through the API.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import app.com.r2ina.R;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.activities.TouringPackage.TourTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddTourActivityTest extends TourTestBase {

    /**
     * Opens the screen as user 1 and waits until it is ready to use.
     */
    private AddTourActivity open() {
        login("1");
        AddTourActivity activity = Robolectric.buildActivity(AddTourActivity.class).setup().get();
        // Three entries in the type spinner marks the categories as loaded; selecting a position
        // before then would act on an empty or partial list.
        waitFor(() -> activity.spinnerType.getCount() == 3);
        return activity;
    }

    /** Opens the screen with every field filled in and a main photo picked. */
    private AddTourActivity filled() throws Exception {
        // Granted before the screen opens, so the picked content URIs can be read when the pick
        // result arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The Uri returned by media is what the main-photo pick hands back as its result data.
        Uri main = media("content://media/external/file/1", file("main.png", null));
        AddTourActivity activity = open();
        type(activity, R.id.tourTitle, "جولة");
        type(activity, R.id.tourDetails, "يومان");
        type(activity, R.id.country, "مصر");
        type(activity, R.id.city, "أسوان");
        pick(activity, activity.mainImage, new Intent().setData(main));
        return activity;
    }

    @Test
    public void addsTheTourThenItsPhotosThenItsVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri main = media("content://media/external/file/1", file("main.png", null));
        // Images 2 and 3 are the two files the album picker returns, which is why the recycler
        // later shows 2 rows.
        media("content://media/external/images/media/2", file("nile1.png", null));
        media("content://media/external/images/media/3", file("nile2.png", null));
        Uri video = media("content://media/external/video/media/4", file("clip.mp4", "a small clip"));
        media("content://media/external/video/thumbnails/5", file("clip.png", null));

        AddTourActivity activity = open();
        // Spinner positions map to the values the server receives: type position 1 is sent as
        // categoryid "2" and time position 2 as duration "7", as asserted below.
        activity.spinnerType.setSelection(1);
        activity.timeSpinner.setSelection(2);
        type(activity, R.id.tourTitle, "جولة في أسوان");
        type(activity, R.id.tourDetails, "يومان على النيل");
        type(activity, R.id.country, "مصر");
        type(activity, R.id.city, "أسوان");
        pick(activity, activity.mainImage, new Intent().setData(main));

        tap(activity.multipleImage);
        Intent album = shadowOf(activity).getNextStartedActivity();
        // The album picker is capped at 9 photos.
        assertEquals(9, album.getIntExtra("limit", 0));
        // Building the library's picker from the same intent lets it produce its own result
        // intent, which is then delivered as if the user had chosen the registered images.
        Activity picker = Robolectric.buildActivity(AlbumSelectActivity.class, album).create().get();
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(2, count(activity.imageRecycler));

        pick(activity, activity.videoImage, new Intent().setData(video));
        // The dialog covers the video's compression, so the add button is tapped only after it has
        // closed.
        waitFor(() -> !activity.progressDialog.isShowing());

        tap(activity.AddTourBtn);
        // Three photo requests are the two album images plus the video; the main photo travels
        // with the item request, not as a separate photo request.
        waitFor(() -> activity.isFinishing() && backend.requests("addmarketphoto").size() == 3);
        Map<String, String> sent = backend.requests("addmarketitem").get(0);
        assertEquals("2", sent.get("categoryid"));
        assertEquals("7", sent.get("duration"));
        assertEquals("1", sent.get("userid"));

        // The new tour's id is read from the first photo request, since every photo request
        // carries it as itemid.
        String id = backend.requests("addmarketphoto").get(0).get("itemid");
        TouringDetailsDataModel tour = api().getTouringDetails(id).execute().body();
        assertEquals("جولة في أسوان", tour.getTitle());
        assertEquals("أسوان", tour.getCity());
        assertEquals(3, tour.getPhotosList().size());
        int videos = 0;
        for (TouringDetailsDataModel.PhotosListBean p : tour.getPhotosList()) {
            // A video entry is told apart from a photo by its URL starting with BASE_URL followed
            // by "watch?v=".
            if (p.getVideo().startsWith(SingletonRetrofit.BASE_URL + "watch?v=")) videos++;
        }
        assertEquals(1, videos);
        // The count of 4 includes the tour just added.
        assertEquals(4, api().getMyTouring("1").execute().body().size());
    }

    @Test
    public void emptyFieldOrNoMainPhotoIsRefusedWithoutARequest() {
        // The first tap lacks details and the second lacks a main photo; both are refused with the
        // same toast, and no item request is ever made.
        AddTourActivity activity = open();
        type(activity, R.id.tourTitle, "جولة");
        type(activity, R.id.country, "مصر");
        type(activity, R.id.city, "أسوان");
        tap(activity.AddTourBtn);
        assertEquals("من فضلك اكمل بيانات الرحلة", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(activity, R.id.tourDetails, "يومان");
        tap(activity.AddTourBtn);
        assertEquals("من فضلك اكمل بيانات الرحلة", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("addmarketitem").isEmpty());
    }

    @Test
    public void errorRepliesEndTheirStepAndKeepTheScreen() throws Exception {
        AddTourActivity activity = filled();
        pickVideo(activity, activity.videoImage, file("clip.mp4", "a small clip"));
        waitFor(() -> !activity.progressDialog.isShowing());
        // Every photo request from here on gets a 500, so the first tap's video upload fails after
        // the item itself is stored.
        backend.fail("addmarketphoto", 500);
        tap(activity.AddTourBtn); // the tour is added, its video gets a 500
        // The failed upload ends the progress indicator but leaves the screen open.
        waitFor(() -> backend.requests("addmarketphoto").size() == 1 && activity.progress.getVisibility() == View.GONE);
        media("content://media/external/images/media/2", file("nile1.png", null));
        pickAlbum(activity, activity.multipleImage);
        // The video from the previous attempt is still picked.
        tap(activity.AddTourBtn); // the tour is added, its photo gets a 500
        waitFor(() -> backend.requests("addmarketphoto").size() == 2 && activity.progress.getVisibility() == View.GONE);
        // Now the item request fails too, so this is the third addmarketitem request overall and
        // nothing follows it.
        backend.fail("addmarketitem", 500);
        tap(activity.AddTourBtn);
        waitFor(() -> backend.requests("addmarketitem").size() == 3 && activity.progress.getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());

        // without categories the screen closes
        backend.fail("touring", 500);
        AddTourActivity again = Robolectric.buildActivity(AddTourActivity.class).setup().get();
        waitFor(again::isFinishing);
    }

    @Test
    public void photosAreDoneOnlyOnceEveryOneIsStored() throws Exception {
        AddTourActivity activity = filled();
        // One large and one small photo are used; the screen may finish only once both are stored,
        // which the count of 2 checks.
        media("content://media/external/images/media/2", bigFile("nile1.png"));
        media("content://media/external/images/media/3", file("nile2.png", null));
        pickAlbum(activity, activity.multipleImage);
        tap(activity.AddTourBtn);
        waitFor(activity::isFinishing);
        String id = backend.requests("addmarketphoto").get(0).get("itemid");
        assertEquals(2, api().getTouringDetails(id).execute().body().getPhotosList().size());
    }

    @Test
    public void videoThatFailedToCompressIsUploadedAndKept() throws Exception {
        AddTourActivity activity = filled();
        // a file where the folder of compressed copies goes fails the compression
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compressed").createNewFile());
        String clip = file("clip.mp4", "a small clip");
        pickVideo(activity, activity.videoImage, clip);
        waitFor(() -> !activity.progressDialog.isShowing());
        tap(activity.AddTourBtn);
        waitFor(activity::isFinishing);
        // Exactly one photo request means the uncompressed clip was uploaded in place of the
        // failed copy, and the next line shows the original file was not deleted.
        assertEquals(1, backend.requests("addmarketphoto").size());
        assertTrue(new File(clip).exists());
    }
}

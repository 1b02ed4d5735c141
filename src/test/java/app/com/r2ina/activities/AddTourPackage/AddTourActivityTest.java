package app.com.r2ina.activities.AddTourPackage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.com.r2ina.R;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.activities.TouringPackage.TourTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddTourActivityTest extends TourTestBase {

    private AddTourActivity open() {
        login("1");
        AddTourActivity activity = Robolectric.buildActivity(AddTourActivity.class).setup().get();
        waitFor(() -> activity.spinnerType.getCount() == 3);
        return activity;
    }

    /** Taps a picker and hands its result back the way the system would. */
    private static void pick(Activity activity, View picker, Intent result) {
        tap(picker);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    @Test
    public void addsTheTourThenItsPhotosThenItsVideo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri main = media("content://media/external/file/1", file("main.png", null));
        media("content://media/external/images/media/2", file("nile1.png", null));
        media("content://media/external/images/media/3", file("nile2.png", null));
        Uri video = media("content://media/external/video/media/4", file("clip.mp4", "a small clip"));
        media("content://media/external/video/thumbnails/5", file("clip.png", null));

        AddTourActivity activity = open();
        activity.spinnerType.setSelection(1);
        activity.timeSpinner.setSelection(2);
        type(activity, R.id.tourTitle, "جولة في أسوان");
        type(activity, R.id.tourDetails, "يومان على النيل");
        type(activity, R.id.country, "مصر");
        type(activity, R.id.city, "أسوان");
        pick(activity, activity.mainImage, new Intent().setData(main));

        tap(activity.multipleImage);
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(9, album.getIntExtra("limit", 0));
        Activity picker = Robolectric.buildActivity(AlbumSelectActivity.class, album).create().get();
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(2, count(activity.imageRecycler));

        pick(activity, activity.videoImage, new Intent().setData(video));
        waitFor(() -> !activity.progressDialog.isShowing());

        tap(activity.AddTourBtn);
        waitFor(() -> activity.isFinishing() && backend.requests("addmarketphoto").size() == 3);
        Map<String, String> sent = backend.requests("addmarketitem").get(0);
        assertEquals("2", sent.get("categoryid"));
        assertEquals("7", sent.get("duration"));
        assertEquals("1", sent.get("userid"));

        String id = backend.requests("addmarketphoto").get(0).get("itemid");
        TouringDetailsDataModel tour = api().getTouringDetails(id).execute().body();
        assertEquals("جولة في أسوان", tour.getTitle());
        assertEquals("أسوان", tour.getCity());
        assertEquals(3, tour.getPhotosList().size());
        int videos = 0;
        for (TouringDetailsDataModel.PhotosListBean p : tour.getPhotosList()) {
            if (p.getVideo().startsWith(SingletonRetrofit.BASE_URL + "watch?v=")) videos++;
        }
        assertEquals(1, videos);
        assertEquals(4, api().getMyTouring("1").execute().body().size());
    }

    @Test
    public void emptyFieldOrNoMainPhotoIsRefusedWithoutARequest() {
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
}

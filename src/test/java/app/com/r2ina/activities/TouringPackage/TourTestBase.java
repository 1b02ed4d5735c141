package app.com.r2ina.activities.TouringPackage;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.SingletonRetrofit;
import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the tour screens' tests: list rows, picked files, frames, backend reads. */
public abstract class TourTestBase extends AppTestBase {

    /**
     * rows is static, so clearing it first keeps the previous test's rows out of this one.
     */
    @Before
    public void emptyMediaStore() {
        MediaRows.rows.clear();
        Robolectric.setupContentProvider(MediaRows.class, "media");
    }

    /** Lays the list out, as the next frame would. */
    public static void layOut(RecyclerView list) {
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the RecyclerView bind the
        // rows that fit, so they can be found by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** Lays the list out and returns the row view at pos. */
    public static View row(RecyclerView list, int pos) {
        layOut(list);
        // Throws NullPointerException when pos is not among the laid-out rows, because
        // findViewHolderForAdapterPosition then returns null.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps a picker and hands its result back the way the system would. */
    public static void pick(Activity activity, View picker, Intent result) {
        tap(picker);
        // Takes the intent the tap started and answers it with RESULT_OK and the given data, as
        // onActivityResult would receive it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    /** Picks every MediaStore image through the album picker. */
    public static void pickAlbum(Activity activity, View picker) {
        tap(picker);
        Intent album = shadowOf(activity).getNextStartedActivity();
        // Creates the album picker from the intent it was started with, and hands back the result
        // intent that picker set during create.
        Activity albums = Robolectric.buildActivity(AlbumSelectActivity.class, album).create().get();
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, shadowOf(albums).getResultIntent());
    }

    /** Picks the video file at path, which has a thumbnail, through the video picker. */
    public static void pickVideo(Activity activity, View picker, String path) throws Exception {
        // Grants storage read permission to the app before the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers thumbnail row 5, backed by a PNG, before video row 4, which the result's data
        // Uri points to.
        media("content://media/external/video/thumbnails/5", file("clip.png", null));
        pick(activity, picker, new Intent().setData(media("content://media/external/video/media/4", path)));
    }

    public static int count(RecyclerView list) {
        // Returns 0 while no adapter is set, so waits can poll before the first reply arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The app's own API, called synchronously to read the backend's state. */
    public static RetrofitApi api() {
        return SingletonRetrofit.getRetrofitInstant();
    }

    /** A small real file in the cache folder: the given text, or a PNG when text is null. */
    public static String file(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A null text copies placeholder.png from BackendStandIn's resources. REPLACE_EXISTING
        // lets the same name be written again.
        Files.copy(text != null ? new ByteArrayInputStream(text.getBytes("UTF-8"))
                : BackendStandIn.class.getResourceAsStream("placeholder.png"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file.getAbsolutePath();
    }

    /** A 30 MB file in the cache folder, whose upload takes the stand-in a while to store. */
    public static String bigFile(String name) throws Exception {
        String path = file(name, "");
        try (RandomAccessFile big = new RandomAccessFile(path, "rw")) {
            // 30 << 20 is 30 × 1,048,576 = 31,457,280 bytes; setLength extends the empty file to
            // that size without writing any content.
            big.setLength(30 << 20);
        }
        return path;
    }

    /** Registers a MediaStore row (content://media/...) whose _data is path; returns its Uri. */
    public static Uri media(String uri, String path) {
        // Putting the same uri again replaces its path. LinkedHashMap keeps insertion order, which
        // is the order query returns the rows in.
        MediaRows.rows.put(uri, path);
        return Uri.parse(uri);
    }

    /** The MediaStore the pickers read: a query answers the row at its Uri, or every row under it. */
    public static class MediaRows extends ContentProvider {
        static final Map<String, String> rows = new LinkedHashMap<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor's columns are exactly the caller's projection, in the caller's order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map.Entry<String, String> row : rows.entrySet()) {
                if (!row.getKey().equals(uri.toString()) && !row.getKey().startsWith(uri + "/")) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // _id gets the Uri's last segment, e.g. "4"; every other requested column,
                    // _data included, gets the stored path.
                    values[i] = projection[i].equals("_id") ? Uri.parse(row.getKey()).getLastPathSegment() : row.getValue();
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

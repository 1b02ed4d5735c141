/*
 * Collects a new tour's category, title, details, country, city, duration, a main image, optional
 * extra photos and an optional video, and submits them through the presenter, which answers with
 * EventBus events. onCreate asks for categories; when they arrive they fill the type spinner. Add
 * then uploads the tour. A "done" reply supplies the item id, which is used first for the photo
 * upload and then for the video upload, and the screen closes once nothing is left to send. A
 * picked video is compressed in the background, and the path is switched to the copy once that
 * finishes. Picker, spinner and result callbacks fill fields that later steps read.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.ThumbnailVideoPath;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.iceteck.silicompressorr.SiliCompressor;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddTourActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.multipleImage)
    ImageView multipleImage;
    @BindView(R.id.videoImage)
    ImageView videoImage;
    @BindView(R.id.mainImage)
    ImageView mainImage;
    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.addTourBtn)
    Button AddTourBtn;
    @BindView(R.id.tourTitle)
    EditText tourTitle;
    @BindView(R.id.tourDetails)
    EditText tourDetails;
    @BindView(R.id.typeSpinner)
    Spinner spinnerType;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.country)
    EditText country;
    @BindView(R.id.timeSpinner)
    Spinner timeSpinner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progress;


    SharedPreferences preferences;
    /**
     * Each code is distinct, so onActivityResult and onRequestPermissionsResult can tell which
     * picker or permission prompt is answering.
     */
    int REQUEST_VIDEO = 1, Request_IMAGE = 2, MULTIPLE_IMAGE = 3, REQUEST_MAIN_IMAGE_PERMISSON = 4, REQUEST_Video_PERMISSON = 5;
    /**
     * An empty videoPath means no video; tourUploaded and photosUploaded test for emptiness to
     * skip the video step. cid stays "" until a category is selected.
     */
    String videoPath = "", imagePath = "", userid = "", cid = "";
    AddTourPresenter addTourPresenter;
    ProgressDialog progressDialog;
    List<TouringDataModel> list = new ArrayList<>();
    /**
     * Starts empty, so without a multi-image pick the size check in tourUploaded skips the photo
     * upload.
     */
    ArrayList<Image> imagesList = new ArrayList<>();
    /**
     * Set from the server's reply in tourUploaded and reused by both the photo upload and the
     * video upload.
     */
    String itemId = "";
    /**
     * Stays 0 until timesSelect runs for a spinner position.
     */
    int numOfTourDays = 0;
    int numPhotosUploaded = 0;
    String thumbnailPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tour);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        title.setText("اضافة رحلة");
        // Horizontal strip that previews the extra photos the user picked.
        imageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userid = preferences.getString("USER_ID", "");
        addTourPresenter = new AddTourPresenterImp();
        // The answer arrives later as a CatsLoaded or CatsLoadedFail event.
        addTourPresenter.getCats();
        String[] timerArr = getResources().getStringArray(R.array.tourTimes);
        // Entries come from the tourTimes resource array; timesSelect maps their positions to day
        // counts.
        TextSpinnerAdapter timeSpinnerAdapter = new TextSpinnerAdapter(this, R.layout.spinner_text_row, Arrays.asList(timerArr));
        timeSpinner.setAdapter(timeSpinnerAdapter);
    }

    @OnClick(R.id.addTourBtn)
    public void addBtn(View view) {
        // Field texts are read at tap time, while category, days and image path come from earlier
        // callbacks.
        addTourPresenter.uploadTour(cid, tourTitle.getText().toString(), tourDetails.getText().toString(), userid, imagePath, numOfTourDays, country.getText().toString(), city.getText().toString());
    }

    @OnItemSelected(R.id.timeSpinner)
    public void timesSelect(View view, int position) {
        // For example, the third entry (position 2) gives 7 days; a position outside 0–4 leaves
        // the previous count.
        switch (position) {
            case 0:
                numOfTourDays = 1;
                break;
            case 1:
                numOfTourDays = 2;
                break;
            case 2:
                numOfTourDays = 7;
                break;
            case 3:
                numOfTourDays = 30;
                break;
            case 4:
                numOfTourDays = 180;
                break;
        }
    }

    @Subscribe
    public void showProgress(AddTourEvents.ShowProgress showProgress) {
        progress.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void hideProgress(AddTourEvents.HideProgress hideProgress) {
        progress.setVisibility(View.GONE);
    }

    @Subscribe
    public void catsLoaded(AddTourEvents.CatsLoaded catsLoaded) {
        // The list is replaced, and onItemSelected indexes into it, so spinner positions match
        // list order.
        list = catsLoaded.getList();
        ToursCatsSpinnerAdapter toursCatsSpinnerAdapter = new ToursCatsSpinnerAdapter(this, R.layout.spinner_text_row, list);
        spinnerType.setAdapter(toursCatsSpinnerAdapter);
        // The listener is attached only after the adapter exists, so selections always index the
        // loaded list.
        spinnerType.setOnItemSelectedListener(this);
    }

    @Subscribe
    public void catsFail(AddTourEvents.CatsLoadedFail catsLoadedFail) {
        // Without categories no tour can be typed, so the screen closes.
        finish();
    }

    @Subscribe
    public void showAlert(AddTourEvents.ShowAlert showAlert) {
        CustomToast.showToast(this, showAlert.getMsg());
    }

    @Subscribe
    public void tourUploaded(AddTourEvents.TourAddedSuccess tourAddedSuccess) {
        // Only the status "done" counts as success; any other reply shows its message and leaves
        // the screen open. For example, "done" with three photos and a video uploads the photos,
        // photosUploaded then uploads the video, and videoUploaded closes the screen.
        if (tourAddedSuccess.getAddTourDataModel().getStatus().equals("done")) {
            itemId = String.valueOf(tourAddedSuccess.getAddTourDataModel().getItemid());
            CustomToast.showToast(this, tourAddedSuccess.getAddTourDataModel().getMessage());
            // Photos go first; when both exist, the video waits for the PhotosUploaded event.
            if (imagesList.size() > 0) {
                addTourPresenter.uploadImages(itemId, "photo", imagesList);
                CustomToast.showToast(this, "جاري رفع الصور");
            } else if (!TextUtils.isEmpty(videoPath)) {
                addTourPresenter.uploadVideo(itemId, "video", videoPath, thumbnailPath);
                CustomToast.showToast(this, "جاري رفع الفيديو");
            } else {
                finish();
            }
        } else {
            CustomToast.showToast(this, tourAddedSuccess.getAddTourDataModel().getMessage());
        }
    }

    @Subscribe
    public void photosUploaded(AddTourEvents.PhotosUploaded photosUploaded) {
        CustomToast.showToast(this, photosUploaded.getMsg());
        // This continues the chain started in tourUploaded: the video is uploaded next if there is
        // one, otherwise the screen closes.
        if (!TextUtils.isEmpty(videoPath)) {
            addTourPresenter.uploadVideo(itemId, "video", videoPath, thumbnailPath);
            CustomToast.showToast(this, "جاري رفع الفيديو");
        } else {
            finish();
        }
    }

    @Subscribe
    public void videoUploaded(AddTourEvents.VideoUploadedEvent videoUploadedEvent) {
        CustomToast.showToast(this, videoUploadedEvent.getMsg());
        // When compression succeeded, videoPath names the compressed copy, and that file is
        // deleted here before closing. Otherwise it names the user's own video, which stays.
        File file = new File(videoPath);
        // This directory is built the same way as the destination in compressVideo, so the match
        // only works while both stay identical.
        if (file.getParentFile().equals(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compressed")))
            file.delete();
        finish();
    }

    @OnClick(R.id.multipleImage)
    public void multipleImage(View view) {
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        // The limit extra caps how many images the album picker lets the user select.
        intent.putExtra("limit", 9);
        startActivityForResult(intent, MULTIPLE_IMAGE);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner positions line up with the loaded list, so the category at the same position
        // supplies cid.
        cid = list.get(position).getCatid();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @OnClick(R.id.mainImage)
    public void selectMainImage(View view) {
        // Below Android M, permissions are granted at install, so the runtime request is made only
        // on M and later.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Image"), Request_IMAGE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code tells onRequestPermissionsResult to reopen the image picker once
            // access is granted.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_MAIN_IMAGE_PERMISSON);
        }
    }

    @OnClick(R.id.videoImage)
    public void selectVideo(View view) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_VIDEO);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_Video_PERMISSON);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission is checked again instead of reading grantResults; after a grant the
        // matching picker opens by itself, and after a denial nothing happens.
        if (requestCode == REQUEST_MAIN_IMAGE_PERMISSON && grantResults != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Image"), Request_IMAGE);
            }
        } else if (requestCode == REQUEST_Video_PERMISSON && grantResults != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_VIDEO);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO && data != null) {
            Uri uri = data.getData();
            // getPath returns null when the provider gives no cursor, and in that case no preview
            // or compression happens.
            videoPath = getPath(uri);
            if (videoPath != null) {
                // The thumbnail path is kept for the later video upload; the micro thumbnail is
                // only the on-screen preview.
                thumbnailPath = ThumbnailVideoPath.getThumbnailPathForLocalFile(this, uri);
                videoImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND));
                // Until compression finishes, videoPath still names the user's original file.
                compressVideo();
            }
        } else if (resultCode == RESULT_OK && requestCode == Request_IMAGE && data != null) {
            Uri uri = data.getData();
            imagePath = getPath(uri);
            if (imagePath != null) {
                Bitmap bm = BitmapFactory.decodeFile(imagePath);
                // The bitmap is scaled to the view's current size, so the preview fills it
                // exactly. A file that cannot be decoded gets no preview.
                if (bm != null) {
                    Bitmap bitmap = Bitmap.createScaledBitmap(bm, mainImage.getWidth(), mainImage.getHeight(), false);
                    mainImage.setImageBitmap(bitmap);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == MULTIPLE_IMAGE && data != null) {
            // A new pick replaces the earlier selection as a whole, together with its preview
            // list.
            imagesList = data.getParcelableArrayListExtra("images");
            imageRecycler.setAdapter(new ImagesAdapter(this, imagesList));
        }
    }

    private void compressVideo() {
        AsyncTask<Void, Void, String> compressVideo = new AsyncTask<Void, Void, String>() {

            // Holds the compressor's result so that onPostExecute can copy it into videoPath.
            String compressedPath = "";

            @Override
            protected void onPreExecute() {
                // The dialog cannot be dismissed by the user, which keeps the screen blocked while
                // compression runs.
                progressDialog = new ProgressDialog(AddTourActivity.this);
                progressDialog.setMessage("جاري تهيئة الفيديو");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // Compressed copies go to a "compressed" folder inside the app's external
                    // pictures directory, the same folder videoUploaded checks.
                    File dest = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compressed");
                    // The result of mkdirs is ignored, so a folder that already exists is fine.
                    dest.mkdirs();
                    Log.v("compress", dest.getAbsolutePath());
                    compressedPath = SiliCompressor.with(AddTourActivity.this).compressVideo(videoPath, dest.getAbsolutePath());
                    Log.v("compressPath", dest.getAbsolutePath());
                    return compressedPath;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // Returning null after an exception leaves videoPath on the original file.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                progressDialog.dismiss();
                // Only a non-empty result switches videoPath to the compressed copy.
                if (s != null && !s.isEmpty()) {
                    videoPath = compressedPath;
                    File file = new File(videoPath);
                    Log.v("size", "" + file.length());
                }
            }
        };
        compressVideo.execute();
    }

    public String getPath(Uri uri) {
        String path = null;
        // MediaStore.Video.Media.DATA is the shared MediaColumns DATA column, so the same query
        // also serves image URIs.
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // getColumnIndexOrThrow throws if the provider does not expose that column.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            // The path is read from the first row of the result.
            path = cursor.getString(column_index);
            cursor.close();
        }
        return path;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; after this, late upload events no longer reach
        // this screen.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Loads an existing tour by the id passed in the intent, fills the form and the photo and video
 * rows, and lets the user change the category, duration, main image, extra photos and video before
 * saving. Every server call goes through UpdateTourPresenter, and its results come back as
 * EventBus events handled by the @Subscribe methods, so the activity must stay registered from
 * onCreate to onDestroy. Loading asks for the tour details, then the categories. Saving runs the
 * tour update, then the photo upload, then the video upload, each success handler starting the
 * next step, and whichever step runs last closes the screen.
 */
package app.com.r2ina.activities.UpdateTourPackage;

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
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.ThumbnailVideoPath;
import app.com.r2ina.activities.AddTourPackage.TextSpinnerAdapter;
import app.com.r2ina.activities.AddTourPackage.ToursCatsSpinnerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.iceteck.silicompressorr.SiliCompressor;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also listens to the category spinner itself, so onItemSelected keeps cid in step with the chosen
 * category.
 */
public class UpdateTourActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tourTitle)
    EditText tourTitle;
    @BindView(R.id.country)
    EditText country;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.typeSpinner)
    Spinner spinnerType;
    @BindView(R.id.timeSpinner)
    Spinner timeSpinner;
    @BindView(R.id.tourDetails)
    EditText tourDetails;
    @BindView(R.id.mainImage)
    ImageView mainImage;
    @BindView(R.id.multipleImage)
    ImageView multipleImage;
    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.videoRecycler)
    RecyclerView videoRecycler;
    @BindView(R.id.videoImage)
    ImageView videoImage;
    @BindView(R.id.addTourBtn)
    Button editTourBtn;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progress;

    /**
     * Created in onCreate; every request to the server goes through it.
     */
    UpdateTourPresenter updateTourPresenter;
    /**
     * Id of the tour being edited, read from the "itemid" extra and empty when the intent has
     * none; after a successful update it is replaced with the id the server returns.
     */
    String itemId = "";

    /**
     * Data of the photo row: the loaded photos first, then picked gallery entries appended after
     * them. The adapter holds this same list object, so each change here needs a matching notify
     * call.
     */
    List<TouringDetailsDataModel.PhotosListBean> filterPhotoList = new ArrayList<>();
    /**
     * Data of the video row: every loaded item whose type is not "photo".
     */
    List<TouringDetailsDataModel.PhotosListBean> videoTouringList = new ArrayList<>();
    /**
     * Request codes route results in onActivityResult and onRequestPermissionsResult. pos is the
     * list index of the row being removed.
     */
    int REQUEST_VIDEO = 1, Request_IMAGE = 2, MULTIPLE_IMAGE = 3, REQUEST_MAIN_IMAGE_PERMISSON = 4, REQUEST_Video_PERMISSON = 5, pos;
    /**
     * Stays "" until a video is picked. It then holds the picked file's path, or null when getPath
     * cannot read it, and after successful compression it holds the compressed copy's path.
     */
    String videoPath = "";
    /**
     * Main image path sent with the update. It stays empty unless a new main image is picked, and
     * becomes null when the picked file's path cannot be read.
     */
    String imagePath = "";
    /**
     * Category id sent with the update, first taken from the loaded tour and then from the
     * spinner.
     */
    String cid = "";
    /**
     * Last batch returned by the album picker; each pick replaces it. When it is non-empty, that
     * batch was appended to filterPhotoList as "gallery" entries.
     */
    ArrayList<Image> imagesList = new ArrayList<>();
    /**
     * Categories in spinner order, so a spinner position indexes this list directly.
     */
    List<TouringDataModel> catsList = new ArrayList<>();
    /**
     * Read from the default shared preferences under "USER_ID"; "" when the key is absent.
     */
    String userid = "";

    int numPhotosUploaded = 0;
    /**
     * Day count for the chosen duration, set by timesSelect; 0 until a position it maps has been
     * selected.
     */
    int numOfTourDays = 0;
    /**
     * Shown for the whole compression and shared between onPreExecute, which creates it, and
     * onPostExecute, which dismisses it.
     */
    ProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Thumbnail of the picked video, uploaded together with videoPath.
     */
    String thumbnailPath = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_tour);
        ButterKnife.bind(this);
        // Registering before the first request means the events answering getTourDetails find a
        // subscriber.
        EventBus.getDefault().register(this);
        title.setText("تعديل رحلة");
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        userid=preferences.getString("USER_ID","");
        imageRecycler.setLayoutManager(new LinearLayoutManager(UpdateTourActivity.this, LinearLayoutManager.HORIZONTAL, false));
        videoRecycler.setLayoutManager(new LinearLayoutManager(UpdateTourActivity.this, LinearLayoutManager.HORIZONTAL, false));
        if (getIntent().getExtras() != null) {
            itemId = getIntent().getExtras().getString("itemid", "");
        }
        updateTourPresenter = new UpdateTourPresenterImp();
        // The answer arrives as TourLoaded or TourFail.
        updateTourPresenter.getTourDetails(itemId);

        // Labels come from R.array.tourTimes. Their positions are turned into day counts by
        // timesSelect, so both must keep the same order.
        String[] timerArr = getResources().getStringArray(R.array.tourTimes);
        TextSpinnerAdapter textSpinnerAdapter = new TextSpinnerAdapter(this, R.layout.spinner_text_row,
                Arrays.asList(timerArr));
        timeSpinner.setAdapter(textSpinnerAdapter);

    }

    @Subscribe
    public void showProgress(UpdateTourEvents.ShowProgress showProgress) {
        progress.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void hideProgress(UpdateTourEvents.HideProgress hideProgress) {
        progress.setVisibility(View.GONE);
    }

    @Subscribe
    public void tourLoaded(UpdateTourEvents.TourLoaded tourLoadedEvent) {
        // Fetches the categories and copies the tour into the form; catsLoaded later uses cid to
        // preselect the tour's category.
        updateTourPresenter.getCats();
        cid = tourLoadedEvent.getTouringDetailsDataModel().getCatid();
        tourTitle.setText(tourLoadedEvent.getTouringDetailsDataModel().getTitle());
        tourDetails.setText(tourLoadedEvent.getTouringDetailsDataModel().getDescription());
        country.setText(tourLoadedEvent.getTouringDetailsDataModel().getCountry()+"");
        city.setText(tourLoadedEvent.getTouringDetailsDataModel().getCity()+"");
        // Picasso shows the placeholder until the main photo's URL loads, then fits the photo to
        // the view's size.
        Picasso.with(this).load(tourLoadedEvent.getTouringDetailsDataModel().getPhoto()).placeholder(R.drawable.place).fit().into(mainImage);
        // Items typed "photo" go to the photo recycler and everything else to the video recycler.
        // A null list leaves both recyclers empty.
        if (tourLoadedEvent.getTouringDetailsDataModel().getPhotosList() != null) {

            for (int i = 0; i < tourLoadedEvent.getTouringDetailsDataModel().getPhotosList().size(); i++) {
                if (tourLoadedEvent.getTouringDetailsDataModel().getPhotosList().get(i).getItemtype().equals("photo")) {
                    filterPhotoList.add(tourLoadedEvent.getTouringDetailsDataModel().getPhotosList().get(i));
                } else {
                    videoTouringList.add(tourLoadedEvent.getTouringDetailsDataModel().getPhotosList().get(i));
                }
            }
        }

        // Both adapters hold the lists themselves, not copies made here, so later add and remove
        // calls on the lists must be followed by notify calls on these adapters.
        ImagesIdsAdapter adapter = new ImagesIdsAdapter(this, filterPhotoList, "photo");
        imageRecycler.setAdapter(adapter);
        ImagesIdsAdapter videoAdapter = new ImagesIdsAdapter(this, videoTouringList, "video");
        videoRecycler.setAdapter(videoAdapter);
    }

    @Subscribe
    public void tourFail(UpdateTourEvents.TourFail tourFailEvent) {
        // A failed load leaves nothing to edit, so the screen closes.
        finish();
    }

    @Subscribe
    public void showAlert(UpdateTourEvents.ShowAlert showAlertEvent) {
        CustomToast.showToast(this, showAlertEvent.getMsg());
    }

    @Subscribe
    public void catsLoaded(UpdateTourEvents.CatsLoaded catsLoadedEvent) {
        // onItemSelected indexes this list by spinner position, so it is stored before the adapter
        // and listener are set.
        catsList = catsLoadedEvent.getList();
        ToursCatsSpinnerAdapter toursCatsSpinnerAdapter = new ToursCatsSpinnerAdapter(this, R.layout.spinner_text_row, catsLoadedEvent.getList());
        spinnerType.setAdapter(toursCatsSpinnerAdapter);
        spinnerType.setOnItemSelectedListener(this);

        // Moves the spinner to the category whose id equals cid. If none matches, the default
        // position stays; if several match, the last one wins.
        for (int x = 0; x < catsLoadedEvent.getList().size(); x++) {
            if (catsLoadedEvent.getList().get(x).getCatid().equals(cid)) {
                spinnerType.setSelection(x);
            }
        }
    }

    @Subscribe
    public void catsFail(UpdateTourEvents.CatsLoadedFail catsLoadedFailEvent) {
        // Without categories the form cannot be saved with a valid choice, so the screen closes.
        finish();
    }

    @Subscribe
    public void deleteImage(UpdateTourEvents.DeleteEvent deleteEvent) {
        // A photo entry with no id exists only on the device, as a gallery pick, and is dropped at
        // once. Anything else is deleted on the server and leaves its row only when imageDeleted
        // receives DeleteSuccess. For example, removing row 2 of [server, server, gallery] drops
        // the gallery entry at index 2.
        pos = deleteEvent.getPos();
        if (TextUtils.isEmpty(deleteEvent.getItemId()) && deleteEvent.getRecyclerType().equals("photo")) {
            filterPhotoList.remove(pos);
            imageRecycler.getAdapter().notifyItemRemoved(pos);
        } else {
            updateTourPresenter.deleteItem(deleteEvent.getItemId());
        }
    }

    @Subscribe
    public void imageDeleted(UpdateTourEvents.DeleteSuccess deleteSuccessEvent) {
        // The row is found again by its id, since deletes tapped meanwhile may have moved it.
        if ((pos = indexOf(filterPhotoList, deleteSuccessEvent.getPhotoId())) >= 0) {
            filterPhotoList.remove(pos);
            imageRecycler.getAdapter().notifyItemRemoved(pos);
        } else if ((pos = indexOf(videoTouringList, deleteSuccessEvent.getPhotoId())) >= 0) {
            videoTouringList.remove(pos);
            videoRecycler.getAdapter().notifyItemRemoved(pos);
        }
    }

    @Subscribe
    public void tourUpdated(UpdateTourEvents.TourAddedSuccess addTourSuccesEvent) {
        // Any status other than "done" only shows the server's message and keeps the screen open,
        // so the user can press save again.
        if (addTourSuccesEvent.getAddTourDataModel().getStatus().equals("done")) {
            itemId = String.valueOf(addTourSuccesEvent.getAddTourDataModel().getItemid());
            CustomToast.showToast(this, addTourSuccesEvent.getAddTourDataModel().getMessage());
            // Picked photos sit at the end of the list, so one is left to upload only when the last
            // entry is "gallery".
            if (imagesList.size() > 0 && !filterPhotoList.isEmpty()
                    && "gallery".equals(filterPhotoList.get(filterPhotoList.size() - 1).getItemtype())) {
                updateTourPresenter.updateImages(itemId, "photo", filterPhotoList);
                CustomToast.showToast(this, "جاري رفع الصور");
            } else if (!TextUtils.isEmpty(videoPath)) {
                updateTourPresenter.updateVideo(itemId, "video", videoPath,thumbnailPath);
                CustomToast.showToast(this, "جاري رفع الفيديو");
            } else {
                finish();
            }
        } else {
            CustomToast.showToast(this, addTourSuccesEvent.getAddTourDataModel().getMessage());
        }
    }

    @Subscribe
    public void photosUpdated(UpdateTourEvents.PhotosUploaded photoUploadedEvent) {
        CustomToast.showToast(this, photoUploadedEvent.getMsg());
        if (!TextUtils.isEmpty(videoPath)) {
            updateTourPresenter.updateVideo(itemId, "video", videoPath,thumbnailPath);
            CustomToast.showToast(this, "جاري رفع الفيديو");
        } else {
            finish();
        }
    }

    @Subscribe
    public void videoUpdated(UpdateTourEvents.VideoUploadedEvent videoUploadedEvent) {
        CustomToast.showToast(this, videoUploadedEvent.getMsg());
        // Only the compressed copy is deleted. When compression failed, videoPath names the
        // user's own video, which stays.
        File file = new File(videoPath);
        if (file.getParentFile().equals(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compressed")))
            file.delete();
        finish();
    }

    @OnItemSelected(R.id.timeSpinner)
    public void timesSelect(View v, int pos) {
        switch (pos) {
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

    @OnClick(R.id.addTourBtn)
    public void addBtn(View v) {
        updateTourPresenter.updateTour(cid, itemId, tourTitle.getText().toString(), tourDetails.getText().toString(), userid, imagePath,
                numOfTourDays,country.getText().toString(),city.getText().toString());
    }

    @OnClick(R.id.multipleImage)
    public void multipleImage(View v) {
        // The "limit" extra lets the album picker return at most 9 images per pick.
        Intent intent = new Intent(this, AlbumSelectActivity.class);
        intent.putExtra("limit", 9);
        startActivityForResult(intent, MULTIPLE_IMAGE);
    }

    @OnClick(R.id.mainImage)
    public void selectMainImage(View v) {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(
                    Intent.createChooser(intent, "Select Image"),
                    Request_IMAGE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            requestPermissions(
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_MAIN_IMAGE_PERMISSON);
        }
    }

    @OnClick(R.id.videoImage)
    public void selectVideo(View v) {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(
                    Intent.createChooser(intent, "Select Video"),
                    REQUEST_VIDEO);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            requestPermissions(
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_Video_PERMISSON);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The thumbnail is taken from the original file before compressVideo swaps videoPath to
        // the compressed copy. getPath may return null when the provider gives no cursor, and then
        // nothing is compressed.
        if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO && data != null) {
            Uri selectedVideoUri = data.getData();
            videoPath = getPath(selectedVideoUri);

            if (videoPath != null) {
                thumbnailPath = ThumbnailVideoPath.getThumbnailPathForLocalFile(this, selectedVideoUri);
                videoImage.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MICRO_KIND));
                compressVideo();
            }
        } else if (resultCode == RESULT_OK && requestCode == Request_IMAGE && data != null) {
            Uri selectedImage = data.getData();
            imagePath = getPath(selectedImage);
            if (imagePath != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                // Scales to the view's current size. createScaledBitmap rejects a width or height
                // of 0, so mainImage must already be laid out. A file that cannot be decoded gets
                // no preview.
                if (bitmap != null) {
                    Bitmap imageScaled = Bitmap.createScaledBitmap(bitmap, mainImage.getWidth(), mainImage.getHeight(), false);
                    mainImage.setImageBitmap(imageScaled);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == MULTIPLE_IMAGE && data != null) {
            // The album picker returns its selection under "images". Each image becomes a
            // "gallery" entry holding only a local path, appended after the existing rows.
            imagesList = data.getParcelableArrayListExtra("images");

            for (int i = 0; i < imagesList.size(); i++) {
                TouringDetailsDataModel.PhotosListBean photosListBean = new TouringDetailsDataModel.PhotosListBean();
                photosListBean.setPhoto(imagesList.get(i).path);
                photosListBean.setItemtype("gallery");
                filterPhotoList.add(photosListBean);
            }
            // Example: 4 rows before and 3 picked gives size 7, so an insert of 3 rows is
            // announced starting at index 4.
            imageRecycler.getAdapter().notifyItemRangeInserted(filterPhotoList.size() - imagesList.size(), imagesList.size());
        }
    }

    /**
     * Compresses videoPath on a background thread into a "compressed" folder under the app's
     * external Pictures directory, while a dialog that cannot be cancelled stays up. On success
     * videoPath is switched to the copy. On URISyntaxException or an empty result it keeps the
     * original path, and videoUpdated then leaves that file alone.
     */
    private void compressVideo() {

        class CompressVideo extends AsyncTask<Void, Void, String> {

            String compressedPath = "";

            @Override
            protected void onPreExecute() {
                progressDialog = new ProgressDialog(UpdateTourActivity.this);
                progressDialog.setMessage("جاري تهيئة الفيديو");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                String filePath = null;

                try {

                    File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compressed");
                    // Creates the folder when it is missing; the result is ignored because an
                    // existing folder also returns false.
                    dir.mkdirs();
                    Log.v("compress", dir.getAbsolutePath());
                    compressedPath = SiliCompressor.with(UpdateTourActivity.this).compressVideo(videoPath, dir.getAbsolutePath());
                    Log.v("compressPath", dir.getAbsolutePath());
                    filePath = compressedPath;

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                return filePath;

            }

            @Override
            protected void onPostExecute(String compressedFilePath) {
                progressDialog.dismiss();
                if (compressedFilePath != null && !compressedFilePath.isEmpty()) {

                    // compressedPath and compressedFilePath hold the same value at this point,
                    // since doInBackground returned compressedPath.
                    videoPath = compressedPath;

                    Log.v("size", new File(videoPath).length() + "");
                }

            }
        }


        CompressVideo compressVideo = new CompressVideo();
        compressVideo.execute();

    }

    /**
     * Queries the content resolver for the MediaStore DATA column of the uri and reads the first
     * row; it is used for both images and videos. It returns null when the query gives no cursor.
     */
    public String getPath(Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    /**
     * The index of the entry with this photo id in list, or -1 when there is none.
     */
    private static int indexOf(List<TouringDetailsDataModel.PhotosListBean> list, String photoId) {
        // Compares with photoId as the receiver, so entries whose own id is null, such as gallery
        // picks, never match.
        for (int i = 0; i < list.size(); i++) {
            if (photoId.equals(list.get(i).getPhotoid())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events posted after this, for example by a
        // request still running, are not delivered to the destroyed screen.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes catsList, which catsLoaded fills before it attaches this listener.
        cid = catsList.get(position).getCatid();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks the permission again instead of reading grantResults, then reopens the picker
        // that asked for it. A denial does nothing.
        if (requestCode == REQUEST_MAIN_IMAGE_PERMISSON && grantResults != null) {
            if (ActivityCompat.checkSelfPermission(UpdateTourActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(
                        Intent.createChooser(intent, "Select Image"),
                        Request_IMAGE);
            }
        } else if (requestCode == REQUEST_Video_PERMISSON && grantResults != null) {
            if (ActivityCompat.checkSelfPermission(UpdateTourActivity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(
                        Intent.createChooser(intent, "Select Video"),
                        REQUEST_VIDEO);
            }
        }
    }
}

/*
 * onCreate reads USER_ID from the default SharedPreferences and asks the presenter for that
 * profile at once; the reply fills the name, email and phone fields and the picture. Tapping the
 * picture checks READ_EXTERNAL_STORAGE, asking for it on API 23 and later, then opens a chooser.
 * The picked content URI is turned into a file path kept in imagePath for the next profile update.
 * Changing the password uses separate inputs and its own button, and every outcome comes back
 * through the @Subscribe methods while the activity is registered.
 */
package app.com.r2ina.activities.EditProfilePackage;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.ProfileDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Profile screen: loads the stored user's profile, updates it (with a gallery picture when one was
 * picked) and changes the password. Results come back as EditProfileEvents on the default EventBus.
 */
public class EditProfileActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView profileTitle;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.profile_name)
    EditText profileName;
    @BindView(R.id.profile_email)
    EditText profileEmail;
    @BindView(R.id.profile_phone)
    EditText profilePhone;
    @BindView(R.id.profile_password)
    EditText profilePass;
    @BindView(R.id.profile_oldPass)
    EditText profileOldPass;
    @BindView(R.id.profile_newPass)
    EditText profileNewPass;
    @BindView(R.id.profile_confirmPass)
    EditText profileConfirmPass;
    @BindView(R.id.profile_send)
    Button profileSend;
    @BindView(R.id.profile_send_editPAss)
    Button profileSendEditPass;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;

    /**
     * The two request codes only need to differ, so that onActivityResult and
     * onRequestPermissionsResult can match each reply to the gallery pick or to the permission
     * request.
     */
    int Request_IMAGE = 1, REQUEST_IMAGE_PERMISSON = 2;
    SharedPreferences preferences;
    /**
     * Filled from USER_ID in onCreate. It stays empty when no user is stored and is then sent to
     * the server as an empty id.
     */
    String userId = "";
    /**
     * Empty until a picture is picked; then the update is sent with the photo.
     */
    String imagePath = "";
    EditProfilePresenterImp editProfilePresenterImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);
        // Registered before getProfileData, so the profile reply cannot arrive while the activity
        // is not listening.
        EventBus.getDefault().register(this);
        profileTitle.setText("تعديل الحساب");
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userId = preferences.getString("USER_ID", "");
        editProfilePresenterImp = new EditProfilePresenterImp();
        // Until the reply arrives the fields show the layout's contents, and anything typed before
        // then is overwritten by profileLoaded.
        editProfilePresenterImp.getProfileData(userId);
    }

    @OnClick(R.id.profile_image)
    public void selectImageFromGallery(View view) {
        // With the permission already held, the gallery opens straight away.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime requests exist only from API 23 onward; below that, a missing permission
            // means the tap does nothing. The answer arrives in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_IMAGE_PERMISSON);
        }
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), Request_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks the permission itself rather than grantResults. On denial nothing happens, and
        // the user must tap the picture again.
        if (requestCode == REQUEST_IMAGE_PERMISSON
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            openGallery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for any other request, leaves imagePath as it was.
        if (resultCode == RESULT_OK && requestCode == Request_IMAGE && data != null) {
            // When the query yields no cursor, getPath returns null, so imagePath becomes null
            // rather than empty and no preview is drawn.
            imagePath = getPath(data.getData());
            if (imagePath != null)
                Picasso.with(this).load(new File(imagePath)).into(profileImage);
        }
    }

    /**
     * The picked file's path, read from the MediaStore DATA column as AddTourActivity does.
     */
    public String getPath(Uri uri) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        // Asks the content resolver for the DATA column only; a null cursor leaves path null.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read, and the cursor is closed before returning.
            cursor.moveToFirst();
            path = cursor.getString(column_index);
            cursor.close();
        }
        return path;
    }

    /**
     * The main form's password field, profilePass, is sent with the update. It is separate from
     * the three password-change inputs.
     */
    @OnClick(R.id.profile_send)
    public void editProfile(View view) {
        // The presenter takes phone before email.
        editProfilePresenterImp.updateProfile(userId,
                profileName.getText().toString(),
                profilePhone.getText().toString(),
                profileEmail.getText().toString(),
                profilePass.getText().toString(),
                imagePath);
    }

    @OnClick(R.id.profile_send_editPAss)
    public void editPassword(View view) {
        // Old, new and confirmation passwords are passed in that order. This screen does not
        // compare the new password with the confirmation.
        editProfilePresenterImp.updatePasword(userId,
                profileOldPass.getText().toString(),
                profileNewPass.getText().toString(),
                profileConfirmPass.getText().toString());
    }

    @Subscribe
    public void showProgress(EditProfileEvents.ShowProgress showProgress) {
        progressBar.show();
    }

    @Subscribe
    public void hideProgress(EditProfileEvents.HideProgress hideProgress) {
        progressBar.hide();
    }

    @Subscribe
    public void profileLoaded(EditProfileEvents.ProfileDataEvent profileDataEvent) {
        // Only name, email and phone are filled; the password fields keep whatever they hold.
        ProfileDataModel profile = profileDataEvent.getProfileDataModel();
        profileName.setText(profile.getFullname());
        profileEmail.setText(profile.getEmail());
        profilePhone.setText(profile.getPhone());
        // Picasso rejects an empty path, so a profile without a photo keeps the layout's image.
        if (!TextUtils.isEmpty(profile.getPhoto()))
            Picasso.with(this).load(profile.getPhoto()).into(profileImage);
    }

    @Subscribe
    public void profileUpdated(EditProfileEvents.ProfileUpdated profileUpdated) {
        CustomToast.showToast(this, profileUpdated.getDefaultDataModel().getMessage());
    }

    @Subscribe
    public void passwordUpdated(EditProfileEvents.PasswordUpdateEvent passwordUpdateEvent) {
        CustomToast.showToast(this, passwordUpdateEvent.getDefaultDataModel().getMessage());
    }

    @Subscribe
    public void showAlert(EditProfileEvents.ShowAlert showAlert) {
        // Transport errors carry an empty message and show nothing.
        if (!TextUtils.isEmpty(showAlert.getAlert()))
            CustomToast.showToast(this, showAlert.getAlert());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from calling subscribers that would touch the views of a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

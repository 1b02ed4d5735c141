/*
 * Exercises the profile editing screen as user 1 against the test backend. It covers loading the
 * profile, saving it with and without a new photo, and changing the password. open waits for the
 * seeded name so later edits start from loaded fields. press taps a button and returns the toast
 * it causes. Results are confirmed by reading the stored profile back through the API rather than
 * from the screen.
 */
package app.com.r2ina.activities.EditProfilePackage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.ProfileDataModel;
import app.com.r2ina.activities.TouringPackage.TourTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditProfileActivityTest extends TourTestBase {

    /**
     * The seeded user's photo URL, used to tell whether a save replaced the photo.
     */
    private static final String SEED_PHOTO = "http://www.backend.example/app/uploads/placeholder.png";

    private EditProfileActivity open() {
        login("1");
        final EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The name appears only once the profile request has answered, so fields typed before then
        // could be overwritten by the load.
        waitFor(() -> "أحمد علي".equals(profile.profileName.getText().toString()));
        return profile;
    }

    private String press(EditProfileActivity profile, int id) {
        // Resetting first makes waitForToast return this click's toast and not one left from an
        // earlier step.
        ShadowToast.reset();
        click(profile, id);
        return waitForToast();
    }

    private static ProfileDataModel user1() throws Exception {
        return api().getProfile("1").execute().body();
    }

    @Test
    public void loadsProfileUpdatesItWithAndWithoutPhotoAndChangesPassword() throws Exception {
        final EditProfileActivity profile = open();
        assertEquals("user@example.com", profile.profileEmail.getText().toString());
        assertEquals("01000000001", profile.profilePhone.getText().toString());

        type(profile, R.id.profile_name, "أحمد محمود");
        type(profile, R.id.profile_phone, "0111");
        // The profile save requires the current password, which is 123456 for the seeded user.
        type(profile, R.id.profile_password, "123456");
        assertEquals("تم حفظ البيانات / Profile saved", press(profile, R.id.profile_send));
        assertEquals("أحمد محمود", user1().getFullname());
        assertEquals("0111", user1().getPhone());
        // A save without picking a photo keeps the stored one.
        assertEquals(SEED_PHOTO, user1().getPhoto());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile, R.id.profile_image);
        // Tapping the image starts a chooser for a result; answering it with a content URI is what
        // sets imagePath.
        Intent chooser = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().setData(media("content://media/external/images/media/9", file("me.png", null))));
        waitFor(() -> profile.imagePath.endsWith("me.png"));
        assertEquals("تم حفظ البيانات / Profile saved", press(profile, R.id.profile_send));
        assertTrue(user1().getPhoto().startsWith("http://www.backend.example/app/uploads/"));
        // After a save with a picked file, the stored photo is a new upload URL, no longer the
        // seeded one.
        assertTrue(!SEED_PHOTO.equals(user1().getPhoto()));

        type(profile, R.id.profile_oldPass, "123456");
        type(profile, R.id.profile_newPass, "111111");
        type(profile, R.id.profile_confirmPass, "111111");
        assertEquals("تم تغيير كلمة المرور / Password changed", press(profile, R.id.profile_send_editPAss));
        // The new password is confirmed by a real login with it.
        assertEquals("done", api().loginToServer("user@example.com", "111111").execute().body().getStatus());
    }

    @Test
    public void wrongCurrentPasswordIsRefusedWithServerMessage() throws Exception {
        EditProfileActivity profile = open();
        type(profile, R.id.profile_name, "اسم آخر");
        type(profile, R.id.profile_password, "000000");
        // A wrong current password blocks the profile save, so the stored name stays the seeded
        // one.
        assertEquals("كلمة المرور غير صحيحة / Wrong password", press(profile, R.id.profile_send));
        assertEquals("أحمد علي", user1().getFullname());

        type(profile, R.id.profile_oldPass, "000000");
        type(profile, R.id.profile_newPass, "111111");
        type(profile, R.id.profile_confirmPass, "111111");
        assertEquals("كلمة المرور القديمة غير صحيحة / Wrong old password", press(profile, R.id.profile_send_editPAss));
        // A failed password change leaves the old password working.
        assertEquals("done", api().loginToServer("user@example.com", "123456").execute().body().getStatus());
    }
}

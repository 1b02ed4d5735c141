/*
 * Drives EditProfileModelImp for the edit-profile screen and turns each model callback into
 * EventBus posts. Update and password requests post ShowProgress first, and every callback posts
 * HideProgress before any result or alert event. A profile update goes to updateProfileWithPhoto
 * only when imagePath is non-empty, otherwise to the plain updateProfile. One EditProfileEvents
 * factory is kept, and this object is passed as the Listner, so all operations report through the
 * same callbacks.
 */
package app.com.r2ina.activities.EditProfilePackage;

import android.text.TextUtils;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.ProfileDataModel;

import org.greenrobot.eventbus.EventBus;

public class EditProfilePresenterImp implements EditProfilePresenter, EditProfileModel.Listner {
    EditProfileModelImp editProfileModelImp = new EditProfileModelImp();
    EditProfileEvents editProfileEvents = new EditProfileEvents();

    @Override
    public void getProfileData(String userId) {
        editProfileModelImp.getProfileFromServer(userId, this);
    }

    @Override
    public void updateProfile(String userId, String name, String phone, String email, String password, String imagePath) {
        EventBus.getDefault().post(editProfileEvents.getShowProgress());
        // TextUtils.isEmpty counts both null and "" as no photo, so a null imagePath sends the
        // text-only update. Arguments are passed by name, so email and phone change position
        // relative to this method's own parameter order.
        if (TextUtils.isEmpty(imagePath))
            editProfileModelImp.updateProfile(userId, name, email, phone, password, this);
        else
            editProfileModelImp.updateProfileWithPhoto(userId, name, email, phone, password, imagePath, this);
    }

    @Override
    public void updatePasword(String userId, String oldPass, String newPass, String confirmPass) {
        EventBus.getDefault().post(editProfileEvents.getShowProgress());
        editProfileModelImp.editPassword(userId, oldPass, newPass, confirmPass, this);
    }

    @Override
    public void onSuccess(ProfileDataModel profileDataModel) {
        // The result event is posted after HideProgress, so subscribers see progress cleared
        // before the data arrives.
        EventBus.getDefault().post(editProfileEvents.getHideProgress());
        EditProfileEvents.ProfileDataEvent profileDataEvent = editProfileEvents.getProfileDataEvent();
        profileDataEvent.setProfileDataModel(profileDataModel);
        EventBus.getDefault().post(profileDataEvent);
    }

    @Override
    public void onFailure(String msg) {
        EventBus.getDefault().post(editProfileEvents.getHideProgress());

    }

    @Override
    public void onProfileUpdated(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(editProfileEvents.getHideProgress());
        EditProfileEvents.ProfileUpdated profileUpdatedEvent = editProfileEvents.getProfileUpdatedEvent();
        profileUpdatedEvent.setDefaultDataModel(defaultDataModel);
        EventBus.getDefault().post(profileUpdatedEvent);
    }

    @Override
    public void onProfileUpdatedFail(String msg) {
        EventBus.getDefault().post(editProfileEvents.getHideProgress());
        // Profile and password failures post the same ShowAlert type, so a subscriber cannot tell
        // which update failed from the event type alone.
        EditProfileEvents.ShowAlert showAlertEvent = editProfileEvents.getShowAlertEvent();
        showAlertEvent.setAlert(msg);
        EventBus.getDefault().post(showAlertEvent);
    }

    @Override
    public void onPasswordUpdated(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(editProfileEvents.getHideProgress());
        // Kept apart from ProfileUpdated so a subscriber can handle a password change differently
        // from a profile save, though both carry a DefaultDataModel.
        EditProfileEvents.PasswordUpdateEvent passwordUpdateEvent = editProfileEvents.getPasswordUpdateEvent();
        passwordUpdateEvent.setDefaultDataModel(defaultDataModel);
        EventBus.getDefault().post(passwordUpdateEvent);
    }

    @Override
    public void onPasswordUpdatedFail(String msg) {
        EventBus.getDefault().post(editProfileEvents.getHideProgress());
        EditProfileEvents.ShowAlert showAlertEvent = editProfileEvents.getShowAlertEvent();
        showAlertEvent.setAlert(msg);
        EventBus.getDefault().post(showAlertEvent);
    }
}

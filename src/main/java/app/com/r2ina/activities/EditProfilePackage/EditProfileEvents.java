/*
 * Factory for the objects the edit-profile presenter posts on the event bus: loaded profile data,
 * the results of a profile or password update, an alert text, and empty show and hide progress
 * markers. Every getter builds a new instance. ProfileDataEvent and PasswordUpdateEvent are
 * package-private, so only subscribers in this package can name those types.
 */
package app.com.r2ina.activities.EditProfilePackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.ProfileDataModel;

public class EditProfileEvents {


    public ProfileDataEvent getProfileDataEvent() {
        return new ProfileDataEvent();
    }

    public ShowProgress getShowProgress() {
        return new ShowProgress();
    }

    public HideProgress getHideProgress() {
        return new HideProgress();
    }

    public ShowAlert getShowAlertEvent() {
        return new ShowAlert();
    }

    public ProfileUpdated getProfileUpdatedEvent() {
        return new ProfileUpdated();
    }

    public PasswordUpdateEvent getPasswordUpdateEvent() {
        return new PasswordUpdateEvent();
    }

    /**
     * Carries the profile loaded from the server; the presenter's onSuccess posts it.
     */
    class ProfileDataEvent {
        public ProfileDataModel getProfileDataModel() {
            return profileDataModel;
        }

        public void setProfileDataModel(ProfileDataModel profileDataModel) {
            this.profileDataModel = profileDataModel;
        }

        ProfileDataModel profileDataModel;
    }


    public class ShowProgress {

    }

    public class HideProgress {

    }

    /**
     * Shared by both update-failure paths; alert holds the failure message.
     */
    public class ShowAlert {
        String alert;

        public String getAlert() {
            return alert;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }
    }

    /**
     * Carries the server reply after the profile fields are saved, with or without a new photo.
     */
    public class ProfileUpdated {
        public DefaultDataModel getDefaultDataModel() {
            return defaultDataModel;
        }

        public void setDefaultDataModel(DefaultDataModel defaultDataModel) {
            this.defaultDataModel = defaultDataModel;
        }

        DefaultDataModel defaultDataModel;
    }

    /**
     * Also package-private. Carries the server reply after a password change.
     */
    class PasswordUpdateEvent {
        public DefaultDataModel getDefaultDataModel() {
            return defaultDataModel;
        }

        public void setDefaultDataModel(DefaultDataModel defaultDataModel) {
            this.defaultDataModel = defaultDataModel;
        }

        DefaultDataModel defaultDataModel;
    }


}

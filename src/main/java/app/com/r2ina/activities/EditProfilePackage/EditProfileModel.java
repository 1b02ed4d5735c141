/*
 * Contract for reading and changing a user's profile and password on a server. Each request takes
 * a Listner, which has a success and a failure callback per operation: onSuccess and onFailure for
 * loading, onProfileUpdated and onProfileUpdatedFail for both profile-update variants, and
 * onPasswordUpdated and onPasswordUpdatedFail for the password change.
 */
package app.com.r2ina.activities.EditProfilePackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.ProfileDataModel;

public interface EditProfileModel {
    interface Listner{
        void onSuccess(ProfileDataModel profileDataModel);
        void onFailure(String msg);
        void onProfileUpdated(DefaultDataModel defaultDataModel);
        void onProfileUpdatedFail(String msg);
        void onPasswordUpdated(DefaultDataModel defaultDataModel);
        void onPasswordUpdatedFail(String msg);
    }
    void getProfileFromServer(String userId,Listner listner);
    void updateProfile(String userId,String name,String email,String phone,String password,Listner listner);
    void updateProfileWithPhoto(String userId,String name,String email,String phone,String password,String imagePath,Listner listner);
    void editPassword(String userId,String oldPass,String newPass,String confirmPass,Listner listner);
}

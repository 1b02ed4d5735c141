/*
 * Entry points the edit-profile screen calls; updateProfile takes phone before email, unlike the
 * model's methods.
 */
package app.com.r2ina.activities.EditProfilePackage;

public interface EditProfilePresenter {
    void getProfileData(String userId);
    void updateProfile(String userId,String name,String phone,String email,String password,String imagePath);
    void updatePasword(String userId,String oldPass,String newPass,String confirmPass);
}

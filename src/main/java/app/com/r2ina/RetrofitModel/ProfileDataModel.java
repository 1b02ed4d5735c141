/*
 * Read-only holder that Gson fills from keys named like the fields. Each value is text and stays
 * null when the reply omits it.
 */
package app.com.r2ina.RetrofitModel;

/**
 * Reply of profile: the user's account data.
 */
public class ProfileDataModel {
    private String fullname;
    private String email;
    private String phone;
    private String photo;

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }
}

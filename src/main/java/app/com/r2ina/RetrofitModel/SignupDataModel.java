/*
 * Same status and message pair as DefaultDataModel, plus userid, which stays null when the reply
 * has no such key.
 */
package app.com.r2ina.RetrofitModel;

/**
 * Reply of signup, with the new user's id.
 */
public class SignupDataModel {
    private String status;
    private String message;
    private String userid;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserid() {
        return userid;
    }
}

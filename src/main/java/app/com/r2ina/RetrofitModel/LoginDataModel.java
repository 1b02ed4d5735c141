/*
 * Gson fills these from matching keys. enable and userid arrive as strings, so a check against "1"
 * must use equals, and absent keys give null.
 */
package app.com.r2ina.RetrofitModel;

/**
 * Reply of login. enable "1" marks an account that may log in.
 */
public class LoginDataModel {
    private String status;
    private String message;
    private String userid;
    private String enable;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserid() {
        return userid;
    }

    public String getEnable() {
        return enable;
    }
}

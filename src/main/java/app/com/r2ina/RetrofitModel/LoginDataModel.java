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

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }
}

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
}

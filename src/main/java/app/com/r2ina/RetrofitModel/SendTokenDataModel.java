package app.com.r2ina.RetrofitModel;

/**
 * Reply of android (push token sent).
 */
public class SendTokenDataModel {
    private String status;
    private String message;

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
}

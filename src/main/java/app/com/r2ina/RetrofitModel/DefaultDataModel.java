/*
 * AddRateModelImp compares status with "done", so any other value, null included, is treated as a
 * failure.
 */
package app.com.r2ina.RetrofitModel;

/**
 * The server's default reply: status "done" or "error" and a message to show.
 */
public class DefaultDataModel {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Holds only the server's message; this reply has no status field.
 */
package app.com.r2ina.RetrofitModel;

/**
 * Reply of android (push token sent).
 */
public class SendTokenDataModel {
    private String message;

    public String getMessage() {
        return message;
    }
}

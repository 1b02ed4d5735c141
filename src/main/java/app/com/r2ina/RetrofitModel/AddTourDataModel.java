/*
 * Gson fills these fields from JSON keys of the same name, so renaming a field leaves its getter
 * returning null.
 */
package app.com.r2ina.RetrofitModel;

/**
 * Reply of addmarketitem and updatemarketitem: status "done" or "error", the server's message and
 * the tour's id.
 */
public class AddTourDataModel {
    private String status;
    private String message;
    private String itemid;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getItemid() {
        return itemid;
    }
}

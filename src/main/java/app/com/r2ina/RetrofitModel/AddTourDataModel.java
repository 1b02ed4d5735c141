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

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }
}

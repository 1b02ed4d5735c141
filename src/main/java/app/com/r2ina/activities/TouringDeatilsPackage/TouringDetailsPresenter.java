package app.com.r2ina.activities.TouringDeatilsPackage;

/**
 * Requests made by the activity. Their results are posted on EventBus instead of being returned.
 */
public interface TouringDetailsPresenter {
    void getTouringDetails(String storeId);
    void report(String storeid,String userId,String comment);
}

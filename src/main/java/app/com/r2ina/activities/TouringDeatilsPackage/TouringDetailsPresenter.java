/*
 * Defines the two actions the activity asks of its presenter.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

public interface TouringDetailsPresenter {
    void getTouringDetails(String itemId);
    void report(String itemid,String userId,String comment);
}

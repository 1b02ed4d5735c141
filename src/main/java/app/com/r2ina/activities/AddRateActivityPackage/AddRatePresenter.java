/*
 * Entry point the screen calls to send a user's rating for a store.
 */
package app.com.r2ina.activities.AddRateActivityPackage;

public interface AddRatePresenter {
    void setRate(String userid, String storeid, float rate);
}

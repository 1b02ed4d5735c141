/*
 * Entry point the view calls with the URL whose store details should load.
 */
package app.com.r2ina.activities.StoreDetailsPackage;

public interface StoreDetailsPresenter {
    void setUrlToStoreDetails(String url);

}

/*
 * Contract for fetching store details from a URL and reporting either the model or a failure
 * message to a Listner.
 */
package app.com.r2ina.activities.StoreDetailsPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;

public interface StoreDetailsModel {
    interface Listner {
        void onSuccess(StoreDetailsDataModel storeDetailsDataModel);

        void onFail(String msg);
    }

    void getStoreDetailsFromServer(String url, Listner listner);
}

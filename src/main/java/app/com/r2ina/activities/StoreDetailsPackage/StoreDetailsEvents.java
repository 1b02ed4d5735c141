/*
 * Builds the event objects that the store-details presenter posts on EventBus: a data event
 * carrying one StoreDetailsDataModel, plus empty show and hide progress markers whose type alone
 * tells subscribers what to do.
 */
package app.com.r2ina.activities.StoreDetailsPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;

public class StoreDetailsEvents {
    public StoreDetailsEventData getStoresDataEvent() {
        return new StoreDetailsEventData();
    }
    public ShowProgress showProgress(){
        return new ShowProgress();
    }
    public HideProgress hideProgress(){
        return new HideProgress();
    }



    class StoreDetailsEventData {
        private StoreDetailsDataModel storeDetailsDataModel;

        public StoreDetailsDataModel getStoreDetailsDataModel() {
            return storeDetailsDataModel;
        }

        public void setStoreDetailsDataModel(StoreDetailsDataModel storeDetailsDataModel) {
            this.storeDetailsDataModel = storeDetailsDataModel;
        }
    }

    class ShowProgress {
    }

    class HideProgress {
    }



}

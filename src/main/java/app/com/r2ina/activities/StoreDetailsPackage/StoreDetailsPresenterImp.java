/*
 * Starts a details fetch through StoreDetailsModelImp and acts as its listener, turning each
 * callback into EventBus posts. Success posts a hide-progress event and then a data event holding
 * the model, while failure posts only hide-progress. setUrlToStoreDetails must run first, since it
 * creates the StoreDetailsEvents that both callbacks read.
 */
package app.com.r2ina.activities.StoreDetailsPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;

import org.greenrobot.eventbus.EventBus;

public class StoreDetailsPresenterImp implements StoreDetailsPresenter, StoreDetailsModel.Listner {

    StoreDetailsEvents storeDetailsEvents;

    @Override
    public void setUrlToStoreDetails(String url) {
        storeDetailsEvents = new StoreDetailsEvents();
        StoreDetailsModelImp storeDetailsModelImp = new StoreDetailsModelImp();
        storeDetailsModelImp.getStoreDetailsFromServer(url, this);

    }

    @Override
    public void onSuccess(StoreDetailsDataModel storeDetailsDataModel) {
        EventBus.getDefault().post(storeDetailsEvents.hideProgress());
        StoreDetailsEvents.StoreDetailsEventData storeDetailsEventData = storeDetailsEvents.getStoresDataEvent();
        storeDetailsEventData.setStoreDetailsDataModel(storeDetailsDataModel);
        EventBus.getDefault().post(storeDetailsEventData);

    }

    @Override
    public void onFail(String msg) {
        EventBus.getDefault().post(storeDetailsEvents.hideProgress());

    }
}

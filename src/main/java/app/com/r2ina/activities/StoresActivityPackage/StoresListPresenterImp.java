/*
 * Connects StoresListActivity and StoresListModelImp: each request posts ShowProgress on EventBus
 * and then starts the model call with this object as listener. Callbacks turn results into events:
 * the success paths post HideProgress before the data event, so loading is already cleared when
 * the data arrives, and a failed search also posts NoSearchData so the activity clears its list.
 * Every callback reads storesEvents, which only the two request methods create, so a request
 * method must run before any callback.
 */
package app.com.r2ina.activities.StoresActivityPackage;

import app.com.r2ina.RetrofitModel.StoresDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoresListPresenterImp implements StoresListPresenter, StoresListModel.Listner {

    /**
     * Replaced with a new factory on each request; the factory holds no state, so callbacks from
     * an earlier request work with the newer one.
     */
    StoresEvents storesEvents ;

    @Override
    public void setStoresUrl(String url, int page) {
        storesEvents= new StoresEvents();
        // Posted before the call starts, so the activity's subscriber sets loading before the
        // scroll listener can fire again.
        EventBus.getDefault().post(storesEvents.showProgress());
        StoresListModelImp storesListModelImp = new StoresListModelImp();
        storesListModelImp.getStoresFromServer(url, page, this);

    }
    @Override
    public void search(String url, int page) {
        storesEvents= new StoresEvents();
        EventBus.getDefault().post(storesEvents.showProgress());
        StoresListModelImp storesListModelImp = new StoresListModelImp();
        storesListModelImp.search(url, page, this);

    }

    @Override
    public void onSuccess(List<StoresDataModel> storesDataModelList) {
        // Hiding progress first means loading is false by the time the data event is handled.
        EventBus.getDefault().post(storesEvents.hideProgress());
        StoresEvents.StoresEventData storesEventData = storesEvents.getStoresDataEvent();
        storesEventData.setList(storesDataModelList);
        EventBus.getDefault().post(storesEventData);

    }
    @Override
    public void onFailure(String msg) {
        EventBus.getDefault().post(storesEvents.hideProgress());

    }


    @Override
    public void onSearchSuccess(List<StoresDataModel> storesDataModelList) {
        EventBus.getDefault().post(storesEvents.hideProgress());
        StoresEvents.SearchData searchData = storesEvents.getSearchData();
        searchData.setList(storesDataModelList);
        EventBus.getDefault().post(searchData);

    }

    @Override
    public void onSearchFail(String msg) {
        EventBus.getDefault().post(storesEvents.hideProgress());
        // Follows HideProgress, so the list is cleared after progress stops; a failed plain load
        // posts no such event and keeps the list.
        EventBus.getDefault().post(storesEvents.noSearchData());

    }
}

/*
 * Links the screen to the filter model. Each request goes to this presenter's own model instance
 * with the presenter as listener. Each success is wrapped in a filter event and posted on the
 * default event bus, where the activity picks it up and sets the grid's adapter. Because the model
 * answers before returning, the post happens inside the original call. The failure callbacks do
 * nothing.
 */
package app.com.r2ina.activities.MediaPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreMediaPresenterImp implements StoreMediaPresenter,StoreMediaModel.Listner {
    StoreMediaModelImp storeMediaModelImp;

    public StoreMediaPresenterImp() {
        this.  storeMediaModelImp = new StoreMediaModelImp();
    }

    @Override
    public void setPhotoList(List<StoreDetailsDataModel.PhotosListBean> list, String filter) {
        storeMediaModelImp.filter(list,filter,this);

    }

    @Override
    public void setPhotoTouringList(List<TouringDetailsDataModel.PhotosListBean> list, String filter) {
        storeMediaModelImp.filterTouring(list,filter,this);

    }


    @Override
    public void onSuccess(List<StoreDetailsDataModel.PhotosListBean> filterList) {
        // The event is an inner class, so a new outer instance is made only to build it.
        final StoreMediaEvents.FilterMediaEvent filterMediaEvent = new StoreMediaEvents().getFilterMediaEvent();
        filterMediaEvent.setFilterList(filterList);
        // A plain post, not sticky: only subscribers registered at this moment receive the result.
        EventBus.getDefault().post(filterMediaEvent);

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccessTouring(List<TouringDetailsDataModel.PhotosListBean> filterList) {
        final StoreMediaEvents.FilterTouringMediaEvent filterTouringMediaEvent = new StoreMediaEvents().getFilterTouringMediaEvent();
        filterTouringMediaEvent.setFilterList(filterList);
        EventBus.getDefault().post(filterTouringMediaEvent);
    }

    @Override
    public void onFailureTouring(String msg) {

    }
}

/*
 * Contract for splitting a media list by item type, with one method for store data and one for
 * touring data; results come back through a callback that has success and failure entries for each
 * kind.
 */
package app.com.r2ina.activities.MediaPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

public interface StoreMediaModel {
    void filter(List<StoreDetailsDataModel.PhotosListBean> list,String filter,Listner listner);
    void filterTouring(List<TouringDetailsDataModel.PhotosListBean> list, String filter, Listner listner);

    /**
     * StoreMediaModelImp calls only the success entries, once for each filter request.
     */
    interface Listner {
        void onSuccess(List<StoreDetailsDataModel.PhotosListBean> filterList);
        void onFailure(String msg);
        void onSuccessTouring(List<TouringDetailsDataModel.PhotosListBean> filterList);
        void onFailureTouring(String msg);
    }
}

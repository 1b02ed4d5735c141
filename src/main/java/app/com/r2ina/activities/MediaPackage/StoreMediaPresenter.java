/*
 * Entry points the activity calls to get a filtered store or touring list, where filter is the
 * item type to keep, such as "photo" or "video".
 */
package app.com.r2ina.activities.MediaPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

public interface StoreMediaPresenter {
    void setPhotoList(List<StoreDetailsDataModel.PhotosListBean> list ,String filter);
    void setPhotoTouringList(List<TouringDetailsDataModel.PhotosListBean> list, String filter);


}

/*
 * Wraps the store and touring photo lists in separate event types, so each EventBus subscriber on
 * the slider screen receives only its own kind of list.
 */
package app.com.r2ina.activities.ImageSliderPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

public class ImagesEvents {
    public MediaEvents getMediaEvents(){
        return new MediaEvents();
    }
    /**
     * This is an inner, non-static class, so it is created through getMediaEvents on an
     * ImagesEvents object. list stays null until setList is called.
     */
    public class MediaEvents{
        List<StoreDetailsDataModel.PhotosListBean> list;
        public List<StoreDetailsDataModel.PhotosListBean> getList() {
            return list;
        }
        public void setList(List<StoreDetailsDataModel.PhotosListBean> list) {
            this.list = list;
        }
    }
    public MediaTouringEvents getMediaTouringEvents(){
        return new MediaTouringEvents();
    }
    public class MediaTouringEvents{
        List<TouringDetailsDataModel.PhotosListBean> list;
        public List<TouringDetailsDataModel.PhotosListBean> getList() {
            return list;
        }
        public void setList(List<TouringDetailsDataModel.PhotosListBean> list) {
            this.list = list;
        }
    }
}

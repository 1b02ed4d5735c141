/*
 * Carries media lists over the event bus: two holders for the full store and touring lists, and
 * two for the filtered results the presenter sends back. Each holder is a non-static inner class,
 * so it can only be made through an outer instance. For that reason each has a factory method, and
 * callers set the list before posting. Lists stay null until set.
 */
package app.com.r2ina.activities.MediaPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

public class StoreMediaEvents {



    /**
     * Read by the activity's sticky handler, which takes its list as the full store media to
     * filter.
     */
    public class MediaListEvent {
        List<StoreDetailsDataModel.PhotosListBean> list;

        public List<StoreDetailsDataModel.PhotosListBean> getList() {
            return list;
        }

        public void setList(List<StoreDetailsDataModel.PhotosListBean> list) {
            this.list = list;
        }
    }
    public MediaListEvent getMediaListEvent(){
        return new MediaListEvent();
    }

    /**
     * Built by the presenter around the model's filtered list and received by the activity, which
     * turns it into a new grid adapter.
     */
    public class FilterMediaEvent{

        List<StoreDetailsDataModel.PhotosListBean> filterList;

        public List<StoreDetailsDataModel.PhotosListBean> getFilterList() {
            return filterList;
        }

        public void setFilterList(List<StoreDetailsDataModel.PhotosListBean> filterList) {
            this.filterList = filterList;
        }
    }
    public FilterMediaEvent getFilterMediaEvent(){
        return new FilterMediaEvent();
    }


    public class TouringMediaListEvent {
        List<TouringDetailsDataModel.PhotosListBean> list;

        public List<TouringDetailsDataModel.PhotosListBean> getList() {
            return list;
        }

        public void setList(List<TouringDetailsDataModel.PhotosListBean> list) {
            this.list = list;
        }
    }
    public TouringMediaListEvent getTouringMediaListEvent(){
        return new TouringMediaListEvent();
    }

    public class FilterTouringMediaEvent{

        List<TouringDetailsDataModel.PhotosListBean> filterList;

        public List<TouringDetailsDataModel.PhotosListBean> getFilterList() {
            return filterList;
        }

        public void setFilterList(List<TouringDetailsDataModel.PhotosListBean> filterList) {
            this.filterList = filterList;
        }
    }
    public FilterTouringMediaEvent getFilterTouringMediaEvent(){
        return new FilterTouringMediaEvent();
    }



}

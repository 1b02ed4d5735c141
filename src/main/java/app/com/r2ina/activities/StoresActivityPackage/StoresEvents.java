/*
 * Factory for the EventBus event objects passed from StoresListPresenterImp to StoresListActivity;
 * each method returns a new instance, so every post is a distinct object. StoresEventData carries
 * one fetched page that the activity appends, and SearchData carries search results that replace
 * the shown list. ShowProgress, HideProgress and NoSearchData hold no state, so subscribers react
 * to their type alone.
 */
package app.com.r2ina.activities.StoresActivityPackage;

import app.com.r2ina.RetrofitModel.StoresDataModel;

import java.util.List;

public class StoresEvents {

    public StoresEventData getStoresDataEvent() {
        return new StoresEventData();
    }

    public ShowProgress showProgress() {
        return new ShowProgress();
    }

    public HideProgress hideProgress() {
        return new HideProgress();
    }

    public SearchData getSearchData() {
        return new SearchData();
    }
    public NoSearchData noSearchData() {
        return new NoSearchData();
    }

    class StoresEventData {
        private List<StoresDataModel> list;

        public List<StoresDataModel> getList() {
            return list;
        }

        public void setList(List<StoresDataModel> list) {
            this.list = list;
        }

    }
    class SearchData {
        private List<StoresDataModel> list;

        public List<StoresDataModel> getList() {
            return list;
        }

        public void setList(List<StoresDataModel> list) {
            this.list = list;
        }

    }

    class ShowProgress {
    }

    class HideProgress {
    }
    class NoSearchData {
    }
}

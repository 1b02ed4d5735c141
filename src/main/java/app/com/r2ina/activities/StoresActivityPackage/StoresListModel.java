/*
 * Contract for loading a page of stores or search results from a URL, with separate success and
 * failure callbacks in Listner for plain loads and for searches.
 */
package app.com.r2ina.activities.StoresActivityPackage;

import app.com.r2ina.RetrofitModel.StoresDataModel;

import java.util.List;

public interface StoresListModel {
    interface Listner {
        void onSuccess(List<StoresDataModel> storesDataModelList);

        void onSearchSuccess(List<StoresDataModel> storesDataModelList);

        void onSearchFail(String msg);

        void onFailure(String msg);
    }

    void getStoresFromServer(String url, int page, Listner listner);

    void search(String url, int page, Listner listner);
}

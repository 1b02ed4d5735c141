/*
 * Model contract for news details: load one item by id and report either its data model or an
 * alert string through the listener.
 */
package app.com.r2ina.activities.NewsDetailsPackage;

import app.com.r2ina.RetrofitModel.NewsDetailsDataModel;

public interface NewsDetailsModel {
    interface NewsDetailsListner{
        void Success(NewsDetailsDataModel newsDetailsDataModel);
        void failure(String alert);
    }

    void getNewsFromServer(String newsId,NewsDetailsListner newsDetailsListner);
    String getNewsId();
}

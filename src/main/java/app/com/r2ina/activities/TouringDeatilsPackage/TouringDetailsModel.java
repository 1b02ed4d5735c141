/*
 * Defines the network side of the screen: a details fetch and a report call, each answering
 * asynchronously through the Listner callbacks.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

public interface TouringDetailsModel {
    void getTouringDetailsFromServer(String itemid, Listner listner);
    void report(String itemid,String userId,String comment,Listner listner);

    /**
     * Fail callbacks receive an error string.
     */
    interface Listner {
        void touringDetailsLoaded(TouringDetailsDataModel touringDetailsDataModel);
        void touringDetailsFail(String error);
        void reportSuccess(DefaultDataModel defaultDataModel);
        void reportFail(String error);
    }
}

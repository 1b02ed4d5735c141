/*
 * Contract for the tours data source: fetch a user's tours and delete one by id, each answering
 * through the Listner callbacks.
 */
package app.com.r2ina.activities.MyTouringPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.MyTouringDataModel;

import java.util.List;

public interface MyTouringModel {

    interface Listner{
        void onMyTouringLoaded(List<MyTouringDataModel> list);
        void onMyTouringFail(String msg);

        /**
         * The item id comes back with the result, so the receiver can tell which tour was deleted
         * without keeping request state.
         */
        void onTourDeleted(DefaultDataModel defaultDataModel, String itemId);
        void onTourDeletedFail(String msg);
    }

    void getMyTouringFromServer(String userid, Listner listner);
    void deleteTour(String itemId,Listner listner);
}

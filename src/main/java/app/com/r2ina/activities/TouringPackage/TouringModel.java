/*
 * Contract for fetching the tour list asynchronously, reporting either the list or a failure
 * message to a listener.
 */
package app.com.r2ina.activities.TouringPackage;

import app.com.r2ina.RetrofitModel.TouringDataModel;

import java.util.List;

public interface TouringModel {
    void getTouringListFromServer(Listner listner);
    interface Listner{
        void touringCatLoaded(List<TouringDataModel> catList);
        void touringCatFail(String message);
    }
}

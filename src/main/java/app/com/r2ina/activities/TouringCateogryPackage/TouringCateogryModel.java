/*
 * Contract for the two asynchronous server calls. Each reports back through a Listner, which has
 * one success method and one failure method per call.
 */
package app.com.r2ina.activities.TouringCateogryPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringCatsDataModel;

import java.util.List;

public interface TouringCateogryModel {

    void getTouringCatsFromServer(String url,int page,Listner listner);
    void report(String itemid,String userid,String comment,Listner listner);

    interface Listner{
        void onCateogryLoaded(List<TouringCatsDataModel> list);
        void onCateogryFail(String msg);
        void reportSuccess(DefaultDataModel defaultDataModel);
        void reportFail(String msg);
    }
}

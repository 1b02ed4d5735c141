package app.com.r2ina.activities.AddRateActivityPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;

/**
 * Sends a rating of value rate and reports the outcome to the given Listner.
 */
public interface AddRateModel {
    void setRate(String userid, String storeid, float rate, Listner listner);
    interface Listner{
        void rateSuccess(DefaultDataModel defaultDataModel);
        void rateFail(String failData);
        /**
         * The presenter only hides progress here; no message reaches the screen.
         */
        void onFailure(String failData);
    }
}

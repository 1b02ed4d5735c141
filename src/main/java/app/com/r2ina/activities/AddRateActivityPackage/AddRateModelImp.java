/*
 * setRate sends the rating through the shared RetrofitApi and reports the outcome on the listener
 * in exactly one of three ways. These are rateSuccess with the reply, rateFail with the server's
 * message, or onFailure with an empty string.
 */
package app.com.r2ina.activities.AddRateActivityPackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddRateModelImp implements AddRateModel {
    @Override
    public void setRate(String userid, String storeid, float rate, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // The API takes the store id first.
        Call<DefaultDataModel> conn = retrofitApi.rateStore(storeid, userid, rate);
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                // An empty body, as with a non-2xx HTTP status or a reply that could not be
                // parsed, is reported the same way as a network failure.
                if (response.body() == null)
                    listner.onFailure("");
                // Only status "done" counts as success; any other status passes the server's
                // message on.
                else if ("done".equals(response.body().getStatus()))
                    listner.rateSuccess(response.body());
                else
                    listner.rateFail(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                // Network errors and exceptions during the call end here, and the Throwable is
                // dropped.
                listner.onFailure("");
            }
        });
    }
}

/*
 * Runs the Retrofit calls behind the details model. Each call is enqueued asynchronously, and its
 * outcome is turned into exactly one Listner callback, success or fail.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TouringDetailsModelImp implements TouringDetailsModel {
    @Override
    public void getTouringDetailsFromServer(String itemid, Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<TouringDetailsDataModel> conn = retrofitApi.getTouringDetails(itemid);
        // enqueue returns at once. On Android, Retrofit runs these callbacks on the main thread,
        // so the events the listener posts reach the activity there.
        conn.enqueue(new Callback<TouringDetailsDataModel>() {
            @Override
            public void onResponse(Call<TouringDetailsDataModel> call, Response<TouringDetailsDataModel> response) {
                // A response without a body, such as an error status or empty payload, is reported
                // as a failure with an empty message.
                if (response.body() != null)
                    listner.touringDetailsLoaded(response.body());
                else listner.touringDetailsFail("");
            }

            @Override
            public void onFailure(Call<TouringDetailsDataModel> call, Throwable t) {
                // Network or parsing errors are passed on as a failure with no detail.
                listner.touringDetailsFail("");
            }
        });
    }

    @Override
    public void report(String itemid, String userid, String comment, Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<DefaultDataModel> conn = retrofitApi.report(itemid,userid,comment);
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                // Success needs both a body and the status "done". Any other status counts as a
                // failure. Comparing from the constant side avoids an exception when the status is
                // null.
                if (response.body() != null && "done".equals(response.body().getStatus()))
                    listner.reportSuccess(response.body());
                else listner.reportFail("");
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {

                // Transport errors get the same empty failure as a rejected report.
                listner.reportFail("");
            }
        });

    }

}

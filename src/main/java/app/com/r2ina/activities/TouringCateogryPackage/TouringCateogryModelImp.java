/*
 * Sends the two requests with Retrofit's enqueue, so each method returns at once and the outcome
 * arrives later in the listener. Each callback turns Retrofit's response or failure into one
 * listener call, so the presenter gets one outcome per request and can always hide progress.
 * Failures pass "" as the message, and the exception is only printed.
 */
package app.com.r2ina.activities.TouringCateogryPackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringCatsDataModel;
import app.com.r2ina.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TouringCateogryModelImp implements TouringCateogryModel {

    @Override
    public void getTouringCatsFromServer(String url, int page, final Listner listner) {
        // url and page go to the API method unchanged.
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<List<TouringCatsDataModel>> conn = retrofitApi.getTouringCats(url, page);
        conn.enqueue(new Callback<List<TouringCatsDataModel>>() {
            @Override
            public void onResponse(Call<List<TouringCatsDataModel>> call, Response<List<TouringCatsDataModel>> response) {
                // Retrofit also calls onResponse for HTTP error codes. Those have no body and fail
                // like a network error.
                if (response.body() != null)
                    listner.onCateogryLoaded(response.body());
                else listner.onCateogryFail("");
            }

            @Override
            public void onFailure(Call<List<TouringCatsDataModel>> call, Throwable t) {
                // The error reaches the presenter only as "", and the stack trace is printed.
                listner.onCateogryFail("");
                t.printStackTrace();
            }
        });
    }

    @Override
    public void report(String itemid, String userid, String comment, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // itemid, userid and comment are forwarded unchanged; the blank check happens only in the
        // activity.
        Call<DefaultDataModel> conn = retrofitApi.report(itemid,userid,comment);
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                // A report succeeds only when status equals "done" exactly. Any other status, or an
                // HTTP error without a body, goes to reportFail.
                if (response.body() != null && "done".equals(response.body().getStatus()))
                    listner.reportSuccess(response.body());
                else
                    listner.reportFail("");
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                // A network failure and a rejected report reach the listener the same way.
                listner.reportFail("");
                t.printStackTrace();
            }
        });
    }
}

/*
 * Fetches the tour list through the shared Retrofit client and hands the outcome to the listener
 * once the queued call finishes; the method itself returns at once.
 */
package app.com.r2ina.activities.TouringPackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TouringModelImp implements TouringModel {
    @Override
    public void getTouringListFromServer(final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<List<TouringDataModel>> conn = retrofitApi.getTouringList();
        conn.enqueue(new Callback<List<TouringDataModel>>() {
            @Override
            public void onResponse(Call<List<TouringDataModel>> call, Response<List<TouringDataModel>> response) {
                listner.touringCatLoaded(response.body());
            }

            @Override
            public void onFailure(Call<List<TouringDataModel>> call, Throwable t) {
                // Network and parsing failures arrive here and are reported with an empty message,
                // so the listener gets no detail of the cause.
                listner.touringCatFail("");
            }
        });
    }
}

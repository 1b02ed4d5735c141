/*
 * Fetches the city list through the shared Retrofit API and reports the outcome to the Listner
 * asynchronously. getCitiesFromServer returns at once, so callers get the result only through the
 * callbacks.
 */
package app.com.r2ina.activities.SelectCityPackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.CitiesListDataModel;
import app.com.r2ina.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectActivityModelImp implements SelectActivityModel{

    @Override
    public void getCitiesFromServer(String url, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<List<CitiesListDataModel>> conn = retrofitApi.getCitiesList(url);

        // On Android, Retrofit delivers these callbacks on the main thread, and the listener's
        // view updates rely on that.
        conn.enqueue(new Callback<List<CitiesListDataModel>>() {
            @Override
            public void onResponse(Call<List<CitiesListDataModel>> call, Response<List<CitiesListDataModel>> response) {
                // Retrofit's body() is null for an unsuccessful HTTP response, which fails with
                // the status text.
                if (response.body() == null)
                    listner.onFail(response.message());
                else
                    listner.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<CitiesListDataModel>> call, Throwable t) {
                // Network and parsing failures arrive here, and the throwable's message, which may
                // be null, is passed on as the error text.
                listner.onFail(t.getMessage());
            }
        });
    }
}

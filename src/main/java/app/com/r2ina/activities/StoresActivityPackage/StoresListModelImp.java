/*
 * Sends plain and search requests through the same Retrofit call, getStores(url, page), on the
 * shared instance from SingletonRetrofit; the two methods differ only in which pair of Listner
 * callbacks they report to. Calls are enqueued, so each method returns at once and the listener
 * runs later from Retrofit's callback. A success callback always gets a non-null list, and every
 * failure passes an empty message string.
 */
package app.com.r2ina.activities.StoresActivityPackage;

import android.util.Log;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.StoresDataModel;
import app.com.r2ina.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoresListModelImp implements StoresListModel {
    @Override
    public void getStoresFromServer(String url, int page, final Listner listner) {
        Log.v("urrr", url);
        // The page number goes to the API as a separate argument, so url itself carries no page.
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<List<StoresDataModel>> conn = retrofitApi.getStores(url, page);
        conn.enqueue(new Callback<List<StoresDataModel>>() {
            @Override
            public void onResponse(Call<List<StoresDataModel>> call, Response<List<StoresDataModel>> response) {
                // An error status has no body and fails like a network or conversion failure.
                if (response.body() != null)
                    listner.onSuccess(response.body());
                else listner.onFailure("");
            }

            @Override
            public void onFailure(Call<List<StoresDataModel>> call, Throwable t) {
                // t.getMessage() may be null; string concatenation then logs "null>>" instead of
                // throwing.
                Log.v("error", t.getMessage()+">>");
                listner.onFailure("");

            }
        });
    }
    @Override
    public void search(String url, int page, final Listner listner) {
        Log.v("urrr", url);
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // Same endpoint and arguments as getStoresFromServer; only the callbacks below differ.
        Call<List<StoresDataModel>> conn = retrofitApi.getStores(url, page);
        conn.enqueue(new Callback<List<StoresDataModel>>() {
            @Override
            public void onResponse(Call<List<StoresDataModel>> call, Response<List<StoresDataModel>> response) {
                // Same rule as above: an error status fails the search.
                if (response.body() != null)
                    listner.onSearchSuccess(response.body());
                else listner.onSearchFail("");
            }

            @Override
            public void onFailure(Call<List<StoresDataModel>> call, Throwable t) {
                Log.v("error", t.getMessage()+">>");
                listner.onSearchFail("");

            }
        });
    }
}

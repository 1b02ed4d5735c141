package app.com.r2ina.activities.StoreDetailsPackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreDetailsModelImp implements StoreDetailsModel {
    @Override
    public void getStoreDetailsFromServer(String url, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<StoreDetailsDataModel> conn = retrofitApi.getStoreDetails(url);
        conn.enqueue(new Callback<StoreDetailsDataModel>() {
            @Override
            public void onResponse(Call<StoreDetailsDataModel> call, Response<StoreDetailsDataModel> response) {
                // A response without a body counts as failure.
                if (response.body() != null)
                    listner.onSuccess(response.body());
                else listner.onFail("");
            }

            @Override
            public void onFailure(Call<StoreDetailsDataModel> call, Throwable t) {
                listner.onFail("");
            }
        });
    }
}

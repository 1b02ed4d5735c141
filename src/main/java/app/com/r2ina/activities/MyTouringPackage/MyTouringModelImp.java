/*
 * Runs the tour-list and delete requests asynchronously through the shared Retrofit API and maps
 * each outcome to one Listner callback. Every response and failure path ends in exactly one
 * success or failure call, so the presenter always gets to hide its progress indicator. Failure
 * messages are passed as empty strings.
 */
package app.com.r2ina.activities.MyTouringPackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.MyTouringDataModel;
import app.com.r2ina.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTouringModelImp implements MyTouringModel {

    @Override
    public void getMyTouringFromServer(String userid, final Listner listner) {

        RetrofitApi retrofitApi= SingletonRetrofit.getRetrofitInstant();
        Call<List<MyTouringDataModel>> conn=retrofitApi.getMyTouring(userid);
        // enqueue returns at once; Retrofit on Android delivers these callbacks on the main
        // thread, which is where the bus events that follow reach the views.
        conn.enqueue(new Callback<List<MyTouringDataModel>>() {
            @Override
            public void onResponse(Call<List<MyTouringDataModel>> call, Response<List<MyTouringDataModel>> response) {
                // an error response has no body
                if (response.body() == null) {
                    listner.onMyTouringFail("");
                    return;
                }
                listner.onMyTouringLoaded(response.body());
            }

            @Override
            public void onFailure(Call<List<MyTouringDataModel>> call, Throwable t) {
                // Reached on network errors or when the body cannot be parsed, with the same empty
                // message as for a null body.
                listner.onMyTouringFail("");
            }
        });
    }

    @Override
    public void deleteTour(String itemId,final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<DefaultDataModel> conn = retrofitApi.deleteTour(itemId);
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                // Success needs both a body and a status of "done"; calling equals on the literal
                // treats a null status as failure too. For example, a 200 response with any other
                // status goes to onTourDeletedFail.
                if (response.body() != null && "done".equals(response.body().getStatus())) {
                    // The id from this call is reported, not anything from the body, so the
                    // activity removes exactly the row that was asked for.
                    listner.onTourDeleted(response.body(), itemId);
                } else {
                    listner.onTourDeletedFail("");
                }
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                listner.onTourDeletedFail("");
            }
        });
    }


}

/*
 * Three independent server calls for the home screen: the category list for a city, the chat
 * count, and registering the device's Firebase messaging token. Each builds its Call from the
 * shared Retrofit API and returns at once. The category and chat calls report failure with an
 * empty message. The token call reports success only.
 */
package app.com.r2ina.activities.HomeCategoryPackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.HomeCatsDataModel;
import app.com.r2ina.RetrofitModel.SendTokenDataModel;
import app.com.r2ina.SingletonRetrofit;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each call is enqueued with Retrofit and reports back to the given listener from the callback.
 */
public class HomeCategoryModelImp implements HomeCategoryModel {

    @Override
    public void getHomeCatsFromServer(String cityId, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // cityId is sent as given; an empty id is not checked here.
        Call<List<HomeCatsDataModel>> conn = retrofitApi.getHomeCats(cityId);
        conn.enqueue(new Callback<List<HomeCatsDataModel>>() {
            @Override
            public void onResponse(Call<List<HomeCatsDataModel>> call, Response<List<HomeCatsDataModel>> response) {
                // an error response has no body
                if (response.body() != null)
                    listner.onSuccess(response.body());
                else listner.onFail("");
            }

            @Override
            public void onFailure(Call<List<HomeCatsDataModel>> call, Throwable t) {
                // A transport failure reports the same empty message as a missing body.
                listner.onFail("");
            }
        });
    }

    @Override
    public void getChatCount(final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // Takes no arguments, so this method adds nothing user-specific to the request.
        Call<ChatCount> conn = retrofitApi.getChatCount();
        conn.enqueue(new Callback<ChatCount>() {
            @Override
            public void onResponse(Call<ChatCount> call, Response<ChatCount> response) {
                if (response.body() != null)
                    listner.chatCountSuccess(response.body());
                else listner.chatCountFail("");
            }

            @Override
            public void onFailure(Call<ChatCount> call, Throwable t) {
                listner.chatCountFail("");
            }
        });
    }

    @Override
    public void sendToken(final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // getToken() can return null before the Firebase token exists, and that null is passed to
        // sendToken as is.
        Call<SendTokenDataModel> conn = retrofitApi.sendToken(FirebaseInstanceId.getInstance().getToken());
        conn.enqueue(new Callback<SendTokenDataModel>() {
            @Override
            public void onResponse(Call<SendTokenDataModel> call, Response<SendTokenDataModel> response) {
                // The listener has no failure callback for the token, so a reply without a body is
                // dropped.
                if (response.body() != null)
                    listner.tokenSent(response.body());
            }

            // Transport failures are ignored and nothing retries, so the listener is never told.
            @Override
            public void onFailure(Call<SendTokenDataModel> call, Throwable t) {
            }
        });
    }
}

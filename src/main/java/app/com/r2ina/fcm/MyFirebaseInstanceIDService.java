/*
 * Sends the device's Firebase instance ID token to the backend whenever Firebase refreshes it,
 * through the shared Retrofit API. The request runs asynchronously, and only the message in the
 * server's reply is logged.
 */
package app.com.r2ina.fcm;

import android.text.TextUtils;
import android.util.Log;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.SendTokenDataModel;
import app.com.r2ina.SingletonRetrofit;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService{
    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Concatenating with an empty string turns a null token into the text "null" so the log
        // call still gets a string.
        Log.v("token",refreshedToken+"");
        // A null or empty token sends no request.
        if (!TextUtils.isEmpty(refreshedToken)){
            RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
            Call<SendTokenDataModel>conn = retrofitApi.sendToken(refreshedToken);
            // enqueue returns at once; the callbacks below run when the reply or error arrives.
            conn.enqueue(new Callback<SendTokenDataModel>() {
                @Override
                public void onResponse(Call<SendTokenDataModel> call, Response<SendTokenDataModel> response) {
                    SendTokenDataModel sendTokenDataModel =response.body();
                    // error responses carry no body
                    if (sendTokenDataModel != null) {
                        Log.v("tokenFromF",sendTokenDataModel.getMessage());
                    }
                }

                // Failures are ignored, so this method schedules no retry.
                @Override
                public void onFailure(Call<SendTokenDataModel> call, Throwable t) {

                }
            });
        }
    }
}

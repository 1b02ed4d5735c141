/*
 * Checks the four contact fields and, when all are filled, sends them asynchronously through the
 * shared Retrofit API. The listener hears back exactly once, through onSucess with the reply body
 * or onFailure with a message.
 */
package app.com.r2ina.activities.ContactUsPackage;

import android.text.TextUtils;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsModelImp implements ContactUsModel {
    @Override
    public void sendContactUsToServer(String name, String email, String phone, String msg, final Listner listner) {
        // An empty field fails at once with a fixed message, and no request is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(msg)) {
            listner.onFailure("من فضلك اكمل بياناتك");
            return;
        }
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // The API takes email before name.
        Call<DefaultDataModel> conn = retrofitApi.sendContact(email, name, phone, msg);
        // enqueue returns at once, so this method ends before the reply arrives; the listener is
        // called later from the callback.
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                // The reply's message is shown whatever its status.
                if (response.body() != null)
                    listner.onSucess(response.body());
                else listner.onFailure("");
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                // Uses the same empty message as a missing body, so the listener cannot tell the
                // two cases apart.
                listner.onFailure("");
            }
        });
    }
}

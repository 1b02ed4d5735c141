/*
 * Checks registration input and, when it passes, sends it through the shared Retrofit API. Each
 * call reports one outcome to the listener, either synchronously for bad input or later from the
 * network callback.
 */
package app.com.r2ina.activities.RegisterPackage;

import android.text.TextUtils;
import android.util.Patterns;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.SignupDataModel;
import app.com.r2ina.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterModelImp implements RegisterModel {
    @Override
    public void RegisterToServer(String fullName, String email, String password, String phone,Listner listner) {
        // TextUtils.isEmpty treats null as empty, so null fields fail here rather than throwing.
        if(TextUtils.isEmpty(email) || TextUtils.isEmpty(password) || TextUtils.isEmpty(phone))
            listner.onFail("من فضلك أكمل بياناتك");
        else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches())
            listner.onFail("من فضلك أدخل بريد إلكتروني بشكل صحيح");
        else {
            RetrofitApi retrofitApi= SingletonRetrofit.getRetrofitInstant();
            Call<SignupDataModel> conn= retrofitApi.registerToServer(fullName,email,password,phone);
            // enqueue returns at once, and Retrofit later calls back on the main thread on
            // Android, where the listener touches views.
            conn.enqueue(new Callback<SignupDataModel>() {
                @Override
                public void onResponse(Call<SignupDataModel> call, Response<SignupDataModel> response) {
                    // A status of "done" means success. Any other status passes the server's
                    // message to onFail, and an error status without a body its status text.
                    if (response.body() == null)
                        listner.onFail(response.message());
                    else if (response.body().getStatus().equals("done"))
                        listner.onSuccess(response.body());
                    else
                        listner.onFail(response.body().getMessage());

                }

                @Override
                public void onFailure(Call<SignupDataModel> call, Throwable t) {
                    // Network and conversion errors land here, and getMessage may be null.
                    listner.onFail(t.getMessage());
                }
            });
        }

    }

}

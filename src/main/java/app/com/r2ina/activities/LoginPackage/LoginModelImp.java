/*
 * Sends the username and password to the login endpoint through the shared Retrofit client. Each
 * outcome becomes one Listner call. Empty input fails at once with a fixed message and makes no
 * network call.
 */
package app.com.r2ina.activities.LoginPackage;

import android.text.TextUtils;
import android.util.Log;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.LoginDataModel;
import app.com.r2ina.SingletonRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginModelImp implements LoginModel {
  @Override
  public void checkLoginToServer(String username, String password, final Listner listner) {
    Log.v("sasasasa",username);
   if (!TextUtils.isEmpty(username)&&!TextUtils.isEmpty(password))
   {
     final RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
     Call<LoginDataModel> conn=retrofitApi.loginToServer(username,password);
     // enqueue runs the request in the background, and Retrofit on Android delivers these
     // callbacks on the main thread.
     conn.enqueue(new Callback<LoginDataModel>() {
       @Override
       public void onResponse(Call<LoginDataModel> call, Response<LoginDataModel> response) {
         // An error status has no body: it fails with the status text.
         if (response.body() == null) {
           listner.onFail(response.message());
           return;
         }
         Log.v("loginToserver",response.body().getMessage());
         // Only a status of exactly "done" counts as success. Any other status fails with the
         // server's message: for example, status "error" with message M calls onFail(M).
         if (response.body().getStatus().equals("done")){
           listner.onSuccess(response.body());
         }
         else
         listner.onFail(response.body().getMessage());
       }

       @Override
       public void onFailure(Call<LoginDataModel> call, Throwable t) {
         Log.v("loginToserver",t.getMessage()+"");
         // Network and parsing failures report the exception's message, which can be null.
         listner.onFail(t.getMessage());
       }
     });
   }
   else listner.onFail("من فضلك اكمل بياناتك");
  }
}

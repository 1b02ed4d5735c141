/*
 * Defines how credentials are checked with the server. The result comes back later through Listner
 * as either the parsed reply or an error message.
 */
package app.com.r2ina.activities.LoginPackage;

import app.com.r2ina.RetrofitModel.LoginDataModel;

public interface LoginModel {
  void checkLoginToServer(String username,String password,Listner listner);
  public interface Listner{
    void onSuccess(LoginDataModel loginDataModel);
    void onFail(String msg);
  }
}

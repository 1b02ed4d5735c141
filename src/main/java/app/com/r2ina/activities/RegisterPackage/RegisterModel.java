/*
 * Registration model contract: submit four user fields, then report the signup response or a
 * failure message to the listener.
 */
package app.com.r2ina.activities.RegisterPackage;

import app.com.r2ina.RetrofitModel.SignupDataModel;

public interface RegisterModel {
    interface Listner{
        void onSuccess(SignupDataModel signupDataModel);
        void onFail(String msg);
    }
    void RegisterToServer(String fullName,String email,String password,String phone,Listner listner);

}

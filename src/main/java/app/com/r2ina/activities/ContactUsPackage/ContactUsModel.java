/*
 * Contract for sending the contact form to a server; the outcome reaches the Listner as reply data
 * or a failure message.
 */
package app.com.r2ina.activities.ContactUsPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;

public interface ContactUsModel {
    interface Listner{
        void onSucess(DefaultDataModel defaultDataModel);
        void onFailure(String msg);
    }
    void sendContactUsToServer(String name,String email,String phone,String msg,Listner listner);
}

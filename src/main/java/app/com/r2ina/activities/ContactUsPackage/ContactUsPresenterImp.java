/*
 * Connects the contact model to the screen through the default EventBus. A send request posts
 * ShowProgress, then hands the form to ContactUsModelImp with this object as listener. Either
 * callback posts HideProgress first, followed by the reply event or by an alert that carries the
 * failure text.
 */
package app.com.r2ina.activities.ContactUsPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;

import org.greenrobot.eventbus.EventBus;

public class ContactUsPresenterImp implements ContactUsPresenter,ContactUsModel.Listner {
    ContactUsModelImp contactUsModelImp=new ContactUsModelImp();
    ContactUsEvents contactUsEvents=new ContactUsEvents();
    @Override
    public void sendContactData(String name,String email,String phone,String msg) {
        // Posted before the request starts, so the HideProgress from either callback comes after
        // it.
        EventBus.getDefault().post(contactUsEvents.getShowProgress());
        contactUsModelImp.sendContactUsToServer(name,email,phone,msg,this);
    }

    @Override
    public void onSucess(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(contactUsEvents.getHideProgress());
        ContactUsEvents.ContactUsEvent contactUsEvent=contactUsEvents.getContactEvent();
        contactUsEvent.setDefaultDataModel(defaultDataModel);
        EventBus.getDefault().post(contactUsEvent);
    }

    @Override
    public void onFailure(String msg) {
        EventBus.getDefault().post(contactUsEvents.getHideProgress());
        ContactUsEvents.ShowAlert showAlertEvent=contactUsEvents.getShowAlertEvent();
        showAlertEvent.setAlert(msg);
        EventBus.getDefault().post(showAlertEvent);
    }
}

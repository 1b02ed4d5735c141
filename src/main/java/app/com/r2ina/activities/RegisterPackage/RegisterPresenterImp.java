/*
 * Mediates registration. It shows progress, hands the input to the model with itself as listener,
 * then hides progress on either outcome. Failures go to the view as an alert, while success is
 * wrapped in a RegisterEvent and posted on the default EventBus rather than sent to the view
 * directly.
 */
package app.com.r2ina.activities.RegisterPackage;

import app.com.r2ina.RetrofitModel.SignupDataModel;

import org.greenrobot.eventbus.EventBus;

public class RegisterPresenterImp implements RegisterPresenter,RegisterModel.Listner {
    RegisterModelImp registerModelImp;
    RegisterActivityView registerActivityView;

    public RegisterPresenterImp(RegisterActivityView registerActivityView){
        this.registerActivityView=registerActivityView;
        registerModelImp=new RegisterModelImp();
    }

    @Override
    public void setRegisterData(String fullName, String email, String password, String phone) {
        registerActivityView.showProgress();
        // Progress is shown before checking, so a check failure hides it again within this same
        // call.
        registerModelImp.RegisterToServer(fullName,email,password,phone,this);
    }

    @Override
    public void onSuccess(SignupDataModel signupDataModel) {
        registerActivityView.hideProgress();
        RegisterEvent registerEvent=new RegisterEvent();
        registerEvent.setSignupDataModel(signupDataModel);
        // Only subscribers registered at post time receive the event; the activity registers in
        // onCreate.
        EventBus.getDefault().post(registerEvent);
    }

    @Override
    public void onFail(String msg) {
        registerActivityView.hideProgress();
        registerActivityView.showAlert(msg);
    }

}

/*
 * Links LoginView and LoginModelImp. setLoginData shows progress and starts the server check with
 * this object as the listener, and both outcomes hide progress again. A failure shows an alert. A
 * success is posted on EventBus as one of two event types, depending on whether the account is
 * enabled.
 */
package app.com.r2ina.activities.LoginPackage;

import app.com.r2ina.RetrofitModel.LoginDataModel;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenterImp implements LoginPresenter,LoginModel.Listner{
  LoginView loginView;
  LoginModelImp loginModelImp;
  public LoginPresenterImp(LoginView loginView){
    this.loginView=loginView;
    loginModelImp=new LoginModelImp();
  }
  @Override
  public void setLoginData(String name, String pass) {
    loginView.showProgress();
    loginModelImp.checkLoginToServer(name,pass,this);
  }

  @Override
  public void onSuccess(LoginDataModel loginDataModel) {
    loginView.hideProgress();
    // Only an enable value of "1" posts LoginStatusSucess. Any other value, such as "0", posts
    // LoginStatusNotEnable instead.
    if (loginDataModel.getEnable().equals("1")){
      LoginEvents.LoginStatusSucess loginStatus=new LoginEvents().getLoginStatusObject();
      loginStatus.setLoginDataModel(loginDataModel);
      EventBus.getDefault().post(loginStatus);
    }else {
      LoginEvents.LoginStatusNotEnable loginStatus=new LoginEvents().getLoginStatusObjectNotEnable();
      loginStatus.setLoginDataModel(loginDataModel);
      EventBus.getDefault().post(loginStatus);
    }
  }

  @Override
  public void onFail(String msg) {
    loginView.hideProgress();
    loginView.showAlert(msg);
  }
}

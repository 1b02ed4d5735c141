/*
 * Gives the login screen one entry point, which it calls with the typed name and password.
 */
package app.com.r2ina.activities.LoginPackage;

public interface LoginPresenter {
  void setLoginData(String name,String pass);
}

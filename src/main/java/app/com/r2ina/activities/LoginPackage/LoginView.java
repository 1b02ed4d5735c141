/*
 * Screen callbacks the presenter uses to show or hide loading and to display a message.
 */
package app.com.r2ina.activities.LoginPackage;

public interface LoginView {
  void showProgress();
  void hideProgress();
  void showAlert(String alert);
}

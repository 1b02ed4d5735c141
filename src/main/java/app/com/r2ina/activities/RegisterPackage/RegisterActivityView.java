/*
 * Callbacks the registration presenter uses to toggle progress and show alerts.
 */
package app.com.r2ina.activities.RegisterPackage;

public interface RegisterActivityView {
    void showProgress();
    void hideProgress();
    void showAlert(String msg);
}

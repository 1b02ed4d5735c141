/*
 * Screen operations the city presenter drives: progress indicator and error messages.
 */
package app.com.r2ina.activities.SelectCityPackage;

public interface SelectActivityView {
    void showProgress();
    void hideProgress();
    void showAlert(String msg);
}

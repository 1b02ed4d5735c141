/*
 * Entry point the registration screen uses to submit user input.
 */
package app.com.r2ina.activities.RegisterPackage;

public interface RegisterPresenter {
    void setRegisterData(String fullName,String email,String password,String phone);
}

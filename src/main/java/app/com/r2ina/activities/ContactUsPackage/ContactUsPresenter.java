/*
 * Entry point the contact screen calls with the four form values.
 */
package app.com.r2ina.activities.ContactUsPackage;

public interface ContactUsPresenter {
    void sendContactData(String name,String email,String phone,String msg);
}

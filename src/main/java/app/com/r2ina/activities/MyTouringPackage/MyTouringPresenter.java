/*
 * Actions the tours screen asks for: load a user's tours and delete one.
 */
package app.com.r2ina.activities.MyTouringPackage;

public interface MyTouringPresenter {

    void getMyTouring(String userid);
    void deleteTour(String itemId);

}

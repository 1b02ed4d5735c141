/*
 * Single entry point the screen calls to start or repeat loading the tour list.
 */
package app.com.r2ina.activities.TouringPackage;

public interface TouringPresenter {
    void getTouringList();

}

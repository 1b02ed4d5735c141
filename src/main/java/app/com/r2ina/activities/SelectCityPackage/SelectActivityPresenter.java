/*
 * Entry point the city screen calls to start loading cities from a URL.
 */
package app.com.r2ina.activities.SelectCityPackage;

public interface SelectActivityPresenter {
    void setCitiesUrl(String url);
}

/*
 * Actions the news details screen asks of its presenter.
 */
package app.com.r2ina.activities.NewsDetailsPackage;

public interface NewsDetailsPresenter {
    void setUrl(String url);
    void getNewsId();
    void getFav();
    void removeFav();
    void getShare();
}

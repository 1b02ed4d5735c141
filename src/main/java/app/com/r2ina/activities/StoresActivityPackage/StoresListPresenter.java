/*
 * Entry points the view calls to load a page of stores or search results.
 */
package app.com.r2ina.activities.StoresActivityPackage;

public interface StoresListPresenter {
    void setStoresUrl(String url, int page);

    void search(String url, int page);

}

/*
 * Screen operations the news details presenter can call: fill views from a data model, toggle
 * favourite state, share, open comments, and show progress or alerts.
 */
package app.com.r2ina.activities.NewsDetailsPackage;

import app.com.r2ina.RetrofitModel.NewsDetailsDataModel;

public interface NewsDetailsView {
    void setFavourit(NewsDetailsDataModel newsDetailsDataModel);
    void removeFavourit();
    void initShare(String url,String newsType);
    void openCommentsActivity(String newsId);
    void initViewsWithData(NewsDetailsDataModel newsDetailsDataModel);
    void showProgress();
    void hideProgress();
    void showAlert(String msg);
}

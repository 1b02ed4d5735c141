package app.com.r2ina.activities.TouringCateogryPackage;

/**
 * Operations the activity calls. Outcomes are posted to EventBus.
 */
public interface TouringCateogryPresenter {

    void getTouringCats(String url,int page);
    void report(String itemid, String userid, String comment);
}

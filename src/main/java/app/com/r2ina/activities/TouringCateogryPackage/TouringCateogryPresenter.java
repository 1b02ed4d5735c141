package app.com.r2ina.activities.TouringCateogryPackage;

/**
 * Operations the activity calls. Outcomes are posted to EventBus, and cateogy carries the url.
 */
public interface TouringCateogryPresenter {

    void getTouringCats(String cateogy,int page);
    void report(String itemid, String userid, String comment);
}

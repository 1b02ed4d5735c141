/*
 * Read-only holder that Gson fills. ToursCatsSpinnerAdapter shows its title, and catid identifies
 * the category as text.
 */
package app.com.r2ina.RetrofitModel;

/**
 * One tour category.
 */
public class TouringDataModel {
    private String catid;
    private String title;
    private String photo;

    public String getCatid() {
        return catid;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }
}

/*
 * Same shape as MyTouringDataModel and TouringCatsDataModel. Gson fills it, and rating stays 0
 * when its key is absent.
 */
package app.com.r2ina.RetrofitModel;

/**
 * One row of a stores list.
 */
public class StoresDataModel {
    private String itemid;
    private String title;
    private String description;
    private String photo;
    private float rating;

    public String getItemid() {
        return itemid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public float getRating() {
        return rating;
    }
}

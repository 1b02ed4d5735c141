/*
 * Read-only holder that Gson fills from keys matching the field names. Every value, catid
 * included, arrives as text, and a missing key leaves null.
 */
package app.com.r2ina.RetrofitModel;

/**
 * One home category of a city. The first item of the list is the tours section.
 */
public class HomeCatsDataModel {
    private String catid;
    private String title;
    private String photo;
    private String desc;

    public String getCatid() {
        return catid;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDesc() {
        return desc;
    }
}

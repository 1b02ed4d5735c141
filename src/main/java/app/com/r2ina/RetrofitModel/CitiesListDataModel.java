/*
 * Read-only holder filled by Gson. cityid stays text, so callers compare it as a string, not a
 * number.
 */
package app.com.r2ina.RetrofitModel;

/**
 * One city of the cities list.
 */
public class CitiesListDataModel {
    private String cityid;
    private String cityname;
    private String photo;

    public String getCityid() {
        return cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public String getPhoto() {
        return photo;
    }
}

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

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}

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

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}

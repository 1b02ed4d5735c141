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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

package app.com.r2ina.RetrofitModel;

/**
 * One news or ads item, as shown in the ads strips.
 */
public class NewsDataModel {
    private String newsid;
    private String title;
    private String photo;

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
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

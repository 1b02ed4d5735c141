package app.com.r2ina.RetrofitModel;

import java.util.List;

/**
 * Reply of touring with an itemid: one tour with its media. rating is a number as text.
 */
public class TouringDetailsDataModel {
    private String itemid;
    private String catid;
    private String catName;
    private String title;
    private String description;
    private String photo;
    private String rating;
    private String country;
    private String city;
    private String duration;
    private String stringtime;
    private String userid;
    private List<PhotosListBean> photosList;

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStringtime() {
        return stringtime;
    }

    public void setStringtime(String stringtime) {
        this.stringtime = stringtime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<PhotosListBean> getPhotosList() {
        return photosList;
    }

    public void setPhotosList(List<PhotosListBean> photosList) {
        this.photosList = photosList;
    }

    /**
     * One photo or video of the item; itemtype is "photo" or "video", video is the video's link.
     */
    public static class PhotosListBean {
        private String photoid;
        private String photo;
        private String itemtype;
        private String video;

        public String getPhotoid() {
            return photoid;
        }

        public void setPhotoid(String photoid) {
            this.photoid = photoid;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getItemtype() {
            return itemtype;
        }

        public void setItemtype(String itemtype) {
            this.itemtype = itemtype;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}

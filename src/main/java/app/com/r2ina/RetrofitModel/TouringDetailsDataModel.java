/*
 * Gson fills the tour's text fields and turns photosList into a list of PhotosListBean, each one
 * photo or video of the tour. rating is a string here, so showing it as a number needs parsing,
 * which fails on null or non-numeric text. A missing photosList stays null, not empty.
 */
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
    /**
     * Unlike the float in StoreDetailsDataModel, this rating is text and defaults to null.
     */
    private String rating;
    private String country;
    private String city;
    private String stringtime;
    private String userid;
    private List<PhotosListBean> photosList;

    public String getItemid() {
        return itemid;
    }

    public String getCatid() {
        return catid;
    }

    public String getCatName() {
        return catName;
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

    public String getRating() {
        return rating;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getStringtime() {
        return stringtime;
    }

    public String getUserid() {
        return userid;
    }

    public List<PhotosListBean> getPhotosList() {
        return photosList;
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

        public String getPhoto() {
            return photo;
        }

        /**
         * Together with setItemtype, this lets a caller fill an entry locally; photoid and video
         * have no setters and keep what Gson read.
         */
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
    }
}

package app.com.r2ina.RetrofitModel;

import java.util.List;

/**
 * Reply of marketitem: one store with its location and media. content is HTML.
 */
public class StoreDetailsDataModel {
    private String itemid;
    private String title;
    private String description;
    private String content;
    private String phone;
    private float rating;
    private String catName;
    private String share;
    private LocationBean location;
    private List<PhotosListBean> photosList;

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public List<PhotosListBean> getPhotosList() {
        return photosList;
    }

    public void setPhotosList(List<PhotosListBean> photosList) {
        this.photosList = photosList;
    }

    /**
     * Where the store is; lat and lng are decimal degrees as text.
     */
    public static class LocationBean {
        private String city;
        private String address;
        private String lat;
        private String lng;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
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

/*
 * Gson maps the reply onto this class and its two nested beans. The top level holds text fields
 * and a float rating, location becomes a LocationBean, and photosList becomes a list of
 * PhotosListBean. An object or list missing from the reply is left null, not empty, so
 * getLocation() and getPhotosList() need a null check. No annotation renames anything, so field
 * names must match the JSON keys.
 */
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
    /**
     * A float here, unlike TouringDetailsDataModel, where rating is text.
     */
    private float rating;
    private String catName;
    private String share;
    private LocationBean location;
    private List<PhotosListBean> photosList;

    public String getItemid() {
        return itemid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }

    public float getRating() {
        return rating;
    }

    public String getCatName() {
        return catName;
    }

    public String getShare() {
        return share;
    }

    public LocationBean getLocation() {
        return location;
    }

    public List<PhotosListBean> getPhotosList() {
        return photosList;
    }

    /**
     * Where the store is; lat and lng are decimal degrees as text.
     */
    public static class LocationBean {
        private String city;
        private String address;
        /**
         * Because lat and lng are text, they must be parsed before use as coordinates;
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String lat;
        private String lng;

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }

    /**
     * One photo or video of the item; itemtype is "photo" or "video", video is the video's link.
     */
    public static class PhotosListBean {
        private String photo;
        private String itemtype;
        private String video;

        public String getPhoto() {
            return photo;
        }

        public String getItemtype() {
            return itemtype;
        }

        public String getVideo() {
            return video;
        }
    }
}

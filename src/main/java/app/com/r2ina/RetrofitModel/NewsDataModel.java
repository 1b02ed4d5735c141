/*
 * Carries just photo, which AdsHorizontalScrollAdapter loads into each strip row with Picasso.
 */
package app.com.r2ina.RetrofitModel;

/**
 * One news or ads item, as shown in the ads strips.
 */
public class NewsDataModel {
    private String photo;

    public String getPhoto() {
        return photo;
    }
}

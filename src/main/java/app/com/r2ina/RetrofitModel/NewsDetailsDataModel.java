package app.com.r2ina.RetrofitModel;

/**
 * Reply of a news details request. No screen reads its fields.
 */
public class NewsDetailsDataModel {
}

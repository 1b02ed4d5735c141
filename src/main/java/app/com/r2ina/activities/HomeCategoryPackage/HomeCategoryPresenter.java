package app.com.r2ina.activities.HomeCategoryPackage;

/**
 * Actions the home screen requests. Results are delivered as EventBus posts, not return values.
 */
public interface HomeCategoryPresenter {
    void getHomeCatsFromServer(String cityId);

    void getChatCount();

    void sendToken();
}

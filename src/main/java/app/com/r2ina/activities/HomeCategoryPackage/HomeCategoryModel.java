package app.com.r2ina.activities.HomeCategoryPackage;

import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.HomeCatsDataModel;
import app.com.r2ina.RetrofitModel.SendTokenDataModel;

import java.util.List;

/**
 * Data source for the home screen. Every result comes back through a Listner callback.
 */
public interface HomeCategoryModel {
    interface Listner {
        void onSuccess(List<HomeCatsDataModel> homeCatsDataModelList);

        void onFail(String message);

        void chatCountSuccess(ChatCount chatCount);

        void chatCountFail(String message);

        void tokenSent(SendTokenDataModel sendTokenDataModel);
    }

    /**
     * cityId is passed as received and may be empty.
     */
    void getHomeCatsFromServer(String cityId, HomeCategoryModel.Listner listner);

    void getChatCount(HomeCategoryModel.Listner listner);

    /**
     * Reports its result through tokenSent.
     */
    void sendToken(Listner listner);

}

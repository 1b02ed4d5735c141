package app.com.r2ina.activities.HomeCategoryPackage;

import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.HomeCatsDataModel;
import app.com.r2ina.RetrofitModel.SendTokenDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns model callbacks into HomeCatsEvents posts for the activity.
 */
public class HomeCategoryPresenterImp implements HomeCategoryPresenter, HomeCategoryModel.Listner {
    HomeCategoryModelImp homeCategoryModelImp;
    HomeCatsEvents homeCatsEvents;

    @Override
    public void getHomeCatsFromServer(String cityId) {
        // A fresh events holder and a fresh model are created on every call. getChatCount and
        // tokenSent rely on both, so this method must have run at least once before them.
        homeCatsEvents = new HomeCatsEvents();
        // Posted before the request starts, so the spinner is showing while it runs.
        EventBus.getDefault().post(homeCatsEvents.showProgress());
        homeCategoryModelImp = new HomeCategoryModelImp();
        homeCategoryModelImp.getHomeCatsFromServer(cityId, this);
    }

    @Override
    public void getChatCount() {
        homeCategoryModelImp.getChatCount(this);
    }

    @Override
    public void sendToken() {
        homeCategoryModelImp.sendToken(this);
    }

    @Override
    public void onSuccess(List<HomeCatsDataModel> homeCatsDataModelList) {
        // Progress is dismissed before the data event is posted.
        EventBus.getDefault().post(homeCatsEvents.dismissProgress());
        HomeCatsEvents.HomeCategoryEvent homeCategoryEvent = homeCatsEvents.getHomeCategoryEvent();
        homeCategoryEvent.setList(homeCatsDataModelList);
        EventBus.getDefault().post(homeCategoryEvent);

    }

    @Override
    public void onFail(String message) {
        // On failure only the spinner is hidden. The message is ignored and the current list
        // stays.
        EventBus.getDefault().post(homeCatsEvents.dismissProgress());

    }

    @Override
    public void chatCountSuccess(ChatCount chatCount) {
        // Also dismisses progress, so on refresh whichever request finishes first hides the
        // spinner.
        EventBus.getDefault().post(homeCatsEvents.dismissProgress());
        HomeCatsEvents.ChatCountEvent chatCountEvent = homeCatsEvents.getChatCountEvent();
        chatCountEvent.setChatCount(chatCount);
        EventBus.getDefault().post(chatCountEvent);
    }

    @Override
    public void chatCountFail(String message) {
        EventBus.getDefault().post(homeCatsEvents.dismissProgress());
    }

    @Override
    public void tokenSent(SendTokenDataModel sendTokenDataModel) {
        HomeCatsEvents.SendToken sendToken = homeCatsEvents.getSendToken();
        sendToken.setSendTokenDataModel(sendTokenDataModel);
        EventBus.getDefault().post(sendToken);

    }

}

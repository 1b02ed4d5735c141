/*
 * Sits between AddRateActivity and AddRateModelImp and turns model callbacks into EventBus events.
 * setRate posts ShowProgress and then hands the call to the model, passing itself as the Listner.
 * Each callback first posts HideProgress, so the indicator is cleared on every outcome, and then
 * posts the success or failure event if there is one. onFailure only hides the progress indicator
 * and posts no message.
 */
package app.com.r2ina.activities.AddRateActivityPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;

import org.greenrobot.eventbus.EventBus;

public class AddRatePresenterImp implements AddRatePresenter, AddRateModel.Listner{

    AddRateModelImp addRateModelImp;
    /**
     * One factory instance, reused to make every event this presenter posts.
     */
    AddRateEvents addRateEvents;

    public AddRatePresenterImp(){
        addRateModelImp = new AddRateModelImp();
        addRateEvents = new AddRateEvents();
    }

    @Override
    public void setRate(String userid, String storeid, float rate) {
        // ShowProgress is posted before the request starts, so the indicator is up even if the
        // model answers at once.
        EventBus.getDefault().post(addRateEvents.getShowProgress());
        addRateModelImp.setRate(userid, storeid, rate, this);
    }

    @Override
    public void rateSuccess(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(addRateEvents.getHideProgress());
        // The response is wrapped in a new event object, so each post carries its own data.
        AddRateEvents.AddRateSuccess rateSuccess = addRateEvents.getAddRateSuccess();
        rateSuccess.setDefaultDataModel(defaultDataModel);
        EventBus.getDefault().post(rateSuccess);
    }

    @Override
    public void rateFail(String failData) {
        EventBus.getDefault().post(addRateEvents.getHideProgress());
        AddRateEvents.AddRateFail rateFail = addRateEvents.getAddRateFail();
        rateFail.setMsg(failData);
        EventBus.getDefault().post(rateFail);
    }

    @Override
    public void onFailure(String failData) {
        // No AddRateFail is posted here, so the screen stays open without showing a message.
        EventBus.getDefault().post(addRateEvents.getHideProgress());
    }
}

/*
 * Sits between the activity and the network model. It starts each request after posting
 * ShowProgress, and it receives the model's callbacks as a Listner. Each callback first posts
 * HideProgress, then posts a data event if there is one. Failures only hide the progress
 * indicator, so the screen stays unchanged and no error is shown.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.activities.TouringCateogryPackage.TouringCateogryEvents;

import org.greenrobot.eventbus.EventBus;

public class TouringDetailsPresenterImp implements TouringDetailsPresenter, TouringDetailsModel.Listner {
    /**
     * Each presenter creates its own model instance.
     */
    TouringDetailsModelImp touringDetailsModelImp = new TouringDetailsModelImp();
    TouringDetailsEvents touringDetailsEvents = new TouringDetailsEvents();

    @Override
    public void getTouringDetails(String itemId) {
        // Posted synchronously, so the activity must already be registered.
        EventBus.getDefault().post(touringDetailsEvents.getShowProgress());
        touringDetailsModelImp.getTouringDetailsFromServer(itemId, this);
    }

    @Override
    public void report(String itemid, String userId, String comment) {
        EventBus.getDefault().post(touringDetailsEvents.getShowProgress());
        touringDetailsModelImp.report(itemid,userId,comment,this);
    }

    @Override
    public void touringDetailsLoaded(TouringDetailsDataModel touringDetailsDataModel) {
        // Progress is hidden before the data event, so the indicator is gone by the time views are
        // filled.
        EventBus.getDefault().post(touringDetailsEvents.getHideProgress());
        TouringDetailsEvents.TouringDetailsLoadedEvent touringDetailsLoadedEvent = touringDetailsEvents.getTouringDetailsLoadedEvent();
        touringDetailsLoadedEvent.setTouringDetailsDataModel(touringDetailsDataModel);
        EventBus.getDefault().post(touringDetailsLoadedEvent);
    }

    @Override
    public void touringDetailsFail(String error) {
        // A failed load posts nothing else, and the error text is dropped.
        EventBus.getDefault().post(touringDetailsEvents.getHideProgress());
    }

    @Override
    public void reportSuccess(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(touringDetailsEvents.getHideProgress());
        // Reuses the category package's success event type, which is what the activity subscribes
        // to.
        TouringCateogryEvents.ReportEventSuccess reportEventSuccess = new TouringCateogryEvents().getReportEventSuccess();
        reportEventSuccess.setDefaultDataModel(defaultDataModel);
        // Sticky posting also keeps the latest event in EventBus, so sticky subscribers that
        // register later still receive it.
        EventBus.getDefault().postSticky(reportEventSuccess);
    }

    @Override
    public void reportFail(String error) {
        // A failed report hides the progress only. The report dialog stays open for another try.
        EventBus.getDefault().post(touringDetailsEvents.getHideProgress());
    }
}

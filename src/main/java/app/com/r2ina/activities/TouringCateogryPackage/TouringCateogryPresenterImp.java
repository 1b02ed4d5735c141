/*
 * Links the activity and the model. Each request posts ShowProgress, then starts the model call
 * with itself as listener. Each outcome posts HideProgress and, on success, a result event. Page
 * loads and reports share one spinner and the activity's loading flag. Failures only hide progress
 * and post no error event.
 */
package app.com.r2ina.activities.TouringCateogryPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringCatsDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TouringCateogryPresenterImp implements TouringCateogryPresenter,TouringCateogryModel.Listner {

    /**
     * The events instance is needed because the event classes are inner classes.
     */
    TouringCateogryModelImp touringCateogryModelImp = new TouringCateogryModelImp();
    TouringCateogryEvents touringCateogryEvents = new TouringCateogryEvents();

    @Override
    public void getTouringCats(String url, int page) {
        EventBus.getDefault().post(touringCateogryEvents.getShowProgress());
        touringCateogryModelImp.getTouringCatsFromServer(url,page,this);
    }

    @Override
    public void report(String itemid, String userid, String comment) {
        EventBus.getDefault().post(touringCateogryEvents.getShowProgress());
        touringCateogryModelImp.report(itemid,userid,comment,this);
    }

    @Override
    public void onCateogryLoaded(List<TouringCatsDataModel> list) {
        // With the default delivery mode, events arrive in posting order, so the loading flag
        // clears before the list is appended.
        EventBus.getDefault().post(touringCateogryEvents.getHideProgress());
        TouringCateogryEvents.TouringCatsLoaded touringCatsLoaded = touringCateogryEvents.getTouringCatsLoaded();
        touringCatsLoaded.setList(list);
        EventBus.getDefault().post(touringCatsLoaded);
    }

    @Override
    public void onCateogryFail(String msg) {
        // The msg argument is dropped.
        EventBus.getDefault().post(touringCateogryEvents.getHideProgress());
    }

    @Override
    public void reportSuccess(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(touringCateogryEvents.getHideProgress());
        TouringCateogryEvents.ReportEventSuccess reportEventSuccess = touringCateogryEvents.getReportEventSuccess();
        reportEventSuccess.setDefaultDataModel(defaultDataModel);
        // postSticky also keeps this as the last ReportEventSuccess for later sticky subscribers.
        // The activity's non-sticky subscriber gets it only while registered.
        EventBus.getDefault().postSticky(reportEventSuccess);
    }

    @Override
    public void reportFail(String msg) {
        // The report dialog stays open and no message is shown.
        EventBus.getDefault().post(touringCateogryEvents.getHideProgress());
    }
}

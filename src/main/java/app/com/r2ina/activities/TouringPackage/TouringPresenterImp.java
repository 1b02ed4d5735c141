/*
 * Connects the model to the screen through the default EventBus: getTouringList announces progress
 * and starts the request with itself as the listener, and the callbacks turn the outcome into
 * events. It holds no activity reference.
 */
package app.com.r2ina.activities.TouringPackage;

import app.com.r2ina.RetrofitModel.TouringDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TouringPresenterImp implements TouringPresenter,TouringModel.Listner {


    TouringModelImp touringModelImp = new TouringModelImp();
    TouringEvents touringEvents = new TouringEvents();


    @Override
    public void getTouringList() {
        EventBus.getDefault().post(touringEvents.getShowProgress());
        touringModelImp.getTouringListFromServer(this);
    }

    @Override
    public void touringCatLoaded(List<TouringDataModel> catList) {
        // Hiding is posted first, so the indicators clear before the grid is rebuilt from the list
        // event.
        EventBus.getDefault().post(touringEvents.getHideProgress());
        TouringEvents.TouringListEvent touringListEvent = touringEvents.getTouringListEvent();
        touringListEvent.setList(catList);
        EventBus.getDefault().post(touringListEvent);
    }

    @Override
    public void touringCatFail(String message) {
        EventBus.getDefault().post(touringEvents.getHideProgress());
    }

}

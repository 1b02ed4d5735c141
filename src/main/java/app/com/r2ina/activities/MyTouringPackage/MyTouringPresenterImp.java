/*
 * Sits between MyTouringActivity and MyTouringModelImp without holding a reference to the
 * activity. Requests go to the model with the presenter itself as listener, and every outcome is
 * posted on the default EventBus. Each request posts ShowProgress, and each callback posts
 * HideProgress before any result event, so the spinner clears whether the call succeeds or fails.
 */
package app.com.r2ina.activities.MyTouringPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.MyTouringDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTouringPresenterImp implements MyTouringPresenter,MyTouringModel.Listner {

    MyTouringModelImp myTouringModelImp;
    /**
     * One instance, reused as the factory for every event this presenter posts.
     */
    MyTouringEvents myTouringEvents;

    public MyTouringPresenterImp(){
        myTouringModelImp=new MyTouringModelImp();
        myTouringEvents=new MyTouringEvents();
    }

    @Override
    public void getMyTouring(String userid) {

        EventBus.getDefault().post(myTouringEvents.getShowProgress());
        myTouringModelImp.getMyTouringFromServer(userid,this);
    }

    @Override
    public void deleteTour(String itemId) {

        EventBus.getDefault().post(myTouringEvents.getShowProgress());
        myTouringModelImp.deleteTour(itemId,this);
    }

    @Override
    public void onMyTouringLoaded(List<MyTouringDataModel> list) {
        EventBus.getDefault().post(myTouringEvents.getHideProgress());

        MyTouringEvents.MyTouringLoadedEvent myTouringLoadedEvent=myTouringEvents.getMyTouringLoadedEvent();
        myTouringLoadedEvent.setList(list);
        // The event reaches whatever is registered at that moment; once the activity has
        // unregistered in onDestroy, nothing in it receives the result.
        EventBus.getDefault().post(myTouringLoadedEvent);
    }

    @Override
    public void onMyTouringFail(String msg) {
        // Failure only ends the loading state; the list already shown stays unchanged.
        EventBus.getDefault().post(myTouringEvents.getHideProgress());

    }

    @Override
    public void onTourDeleted(DefaultDataModel defaultDataModel, String itemId) {
        EventBus.getDefault().post(myTouringEvents.getHideProgress());

        MyTouringEvents.TourDeletedSuccess tourDeletedSuccess=myTouringEvents.getTourDeletedSuccess();
        tourDeletedSuccess.setItemId(itemId);
        EventBus.getDefault().post(tourDeletedSuccess);
    }

    @Override
    public void onTourDeletedFail(String msg) {
        EventBus.getDefault().post(myTouringEvents.getHideProgress());

    }

}

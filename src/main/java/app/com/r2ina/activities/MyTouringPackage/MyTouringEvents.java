/*
 * Defines the event objects passed over the default EventBus between MyTouringPresenterImp,
 * MyTouringAdapter and MyTouringActivity. Subscribers pick events by class, so ShowProgress and
 * HideProgress need no fields. The event classes are inner, not static, so each is created through
 * a factory method on a MyTouringEvents instance.
 */
package app.com.r2ina.activities.MyTouringPackage;

import app.com.r2ina.RetrofitModel.MyTouringDataModel;

import java.util.List;

public class MyTouringEvents {

    ShowProgress getShowProgress(){
        return new ShowProgress();
    }

    class ShowProgress{

    }

    HideProgress getHideProgress(){
        return new HideProgress();
    }

    class HideProgress{

    }

    TourDeletedSuccess getTourDeletedSuccess(){
        return new TourDeletedSuccess();
    }

    /**
     * Carries the server item id of the deleted tour.
     */
    class TourDeletedSuccess{

        /**
         * Set by the presenter from the id the delete request was made with, and matched by
         * MyTouringActivity against each loaded tour.
         */
        String itemId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }
    }

    DeleteTourEvent getDeleteTourEvent(){
        return new DeleteTourEvent();
    }

    /**
     * Carries both the server item id of the tour to delete and the adapter position of its row.
     */
    class DeleteTourEvent{

        String itemId;
        int pos;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }

    MyTouringLoadedEvent getMyTouringLoadedEvent(){
        return new MyTouringLoadedEvent();
    }

    class MyTouringLoadedEvent{

        /**
         * The list as received from the server; MyTouringActivity keeps this instance and removes
         * tours from it.
         */
        List<MyTouringDataModel> list;

        public List<MyTouringDataModel> getList() {
            return list;
        }

        public void setList(List<MyTouringDataModel> list) {
            this.list = list;
        }
    }
}

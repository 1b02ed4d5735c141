/*
 * Holds the EventBus event types for the tour details screen, along with getters that create them.
 * The inner classes are non-static, so each instance is created through an outer
 * TouringDetailsEvents object, which the presenter keeps for this purpose. Progress events carry
 * no data. The loaded event carries the model that the activity renders.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

public class TouringDetailsEvents {
    ShowProgress getShowProgress() {
        return new ShowProgress();
    }


    HideProgress getHideProgress() {
        return new HideProgress();
    }

    TouringDetailsLoadedEvent getTouringDetailsLoadedEvent() {
        return new TouringDetailsLoadedEvent();
    }

    CatsLoaded getCatsLoaded() {
        return new CatsLoaded();
    }

    CatsLoadedFail getCatsLoadedFail() {
        return new CatsLoadedFail();
    }

    class CatsLoadedFail {

    }

    /**
     * Carries a list of tour items as a mutable field set through setList.
     */
    class CatsLoaded {
        public List<TouringDataModel> getList() {
            return list;
        }

        public void setList(List<TouringDataModel> list) {
            this.list = list;
        }

        List<TouringDataModel> list;
    }

    /**
     * The presenter fills this with the server model before posting. The activity reads it back in
     * touringDetailsLoaded.
     */
    class TouringDetailsLoadedEvent {
        public TouringDetailsDataModel getTouringDetailsDataModel() {
            return touringDetailsDataModel;
        }

        public void setTouringDetailsDataModel(TouringDetailsDataModel touringDetailsDataModel) {
            this.touringDetailsDataModel = touringDetailsDataModel;
        }

        TouringDetailsDataModel touringDetailsDataModel;
    }


    class HideProgress {
    }

    class ShowProgress {
    }
}

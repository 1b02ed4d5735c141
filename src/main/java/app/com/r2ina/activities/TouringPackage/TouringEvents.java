/*
 * Builds the three EventBus messages for the touring screen's load cycle, and EventBus routes each
 * one by its class to the activity method subscribed to it. The types are inner classes, so these
 * getters create them, and each call returns a fresh instance.
 */
package app.com.r2ina.activities.TouringPackage;

import app.com.r2ina.RetrofitModel.TouringDataModel;

import java.util.List;

public class TouringEvents {
    public ShowProgress getShowProgress(){
        return new ShowProgress();
    }
    public HideProgress getHideProgress(){
        return new HideProgress();
    }
    public TouringListEvent getTouringListEvent(){
        return new TouringListEvent();
    }


    public class ShowProgress{

    }
    public class HideProgress{

    }

    public class TouringListEvent{
        List<TouringDataModel> list;

        public List<TouringDataModel> getList() {
            return list;
        }

        public void setList(List<TouringDataModel> list) {
            this.list = list;
        }
    }



}

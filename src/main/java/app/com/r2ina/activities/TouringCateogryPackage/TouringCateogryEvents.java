/*
 * Event objects that the presenter posts over EventBus for the activity. The outer class serves as
 * a factory: each getter returns a new instance. The inner classes are not static, so they need an
 * enclosing instance, and the presenter keeps one for that reason. Subscribers are matched by
 * class, so ShowProgress and HideProgress carry their meaning by type alone.
 */
package app.com.r2ina.activities.TouringCateogryPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringCatsDataModel;

import java.util.List;

public class TouringCateogryEvents {

    public ShowProgress getShowProgress() {
        return new ShowProgress();
    }

    public HideProgress getHideProgress() {
        return new HideProgress();
    }

    public TouringCatsLoaded getTouringCatsLoaded() {
        return new TouringCatsLoaded();
    }

    public ReportEvent getReportEvent() {
        return new ReportEvent();
    }

    public ReportEventSuccess getReportEventSuccess() {
        return new ReportEventSuccess();
    }

    public ReportClick getReportClick(){
        return new ReportClick();
    }


    public class ShowProgress {
    }

    public class HideProgress {
    }

    /**
     * Holds the response body exactly as Retrofit delivered it. A response without a body is a
     * failure and posts no TouringCatsLoaded.
     */
    public class TouringCatsLoaded {
        /**
         * Null until setList is called.
         */
        List<TouringCatsDataModel> list;

        public List<TouringCatsDataModel> getList() {
            return list;
        }

        public void setList(List<TouringCatsDataModel> list) {
            this.list = list;
        }
    }


    public class ReportEvent {
        String itemid;
        String comment;

        public String getItemid() {
            return itemid;
        }

        public String getComment() {
            return comment;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    public class ReportEventSuccess {
        /**
         * Created only after a report whose status was "done"; the activity shows its message.
         */
        DefaultDataModel defaultDataModel;

        public DefaultDataModel getDefaultDataModel() {
            return defaultDataModel;
        }

        public void setDefaultDataModel(DefaultDataModel defaultDataModel) {
            this.defaultDataModel = defaultDataModel;
        }
    }

    /**
     * Opens the report dialog in the activity. itemid is passed unchanged to the report request.
     */
    public class ReportClick{
        String itemid;

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }
    }
}

/*
 * Message types that the rating presenter posts on EventBus and AddRateActivity receives;
 * subscribers pick them by class. The classes are inner, not static, so instances come from the
 * getters on an AddRateEvents object, and each getter call returns a new instance.
 */
package app.com.r2ina.activities.AddRateActivityPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;

public class AddRateEvents {
    public ShowProgress getShowProgress(){
        return new ShowProgress();
    }
    public HideProgress getHideProgress(){
        return new HideProgress();
    }
    public AddRateSuccess getAddRateSuccess(){
        return new AddRateSuccess();
    }
    public AddRateFail getAddRateFail(){
        return new AddRateFail();
    }
    /**
     * Carries the server's response model to the screen.
     */
    public class AddRateSuccess{
        DefaultDataModel defaultDataModel;

        public DefaultDataModel getDefaultDataModel() {
            return defaultDataModel;
        }

        public void setDefaultDataModel(DefaultDataModel defaultDataModel) {
            this.defaultDataModel = defaultDataModel;
        }
    }
    /**
     * Carries a failure message to be shown to the user.
     */
    public class AddRateFail{
        String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
    /**
     * These two carry no data; their class alone tells the screen what to do with the progress
     * indicator.
     */
    public class HideProgress{}
    public class ShowProgress{}
}

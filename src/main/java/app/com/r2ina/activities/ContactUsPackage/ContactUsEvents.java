package app.com.r2ina.activities.ContactUsPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;

/**
 * Builds the objects posted on EventBus. Each getter returns a new instance, so events never share
 * data.
 */
public class ContactUsEvents {


    public ContactUsEvent getContactEvent() {
        return new ContactUsEvent();
    }

    public ShowProgress getShowProgress() {
        return new ShowProgress();
    }

    public HideProgress getHideProgress() {
        return new HideProgress();
    }

    public ShowAlert getShowAlertEvent() {
        return new ShowAlert();
    }


    /**
     * The accessors say ProfileDataModel but store a DefaultDataModel, which holds the server's
     * reply.
     */
    public class ContactUsEvent {
        public DefaultDataModel getProfileDataModel() {
            return defaultDataModel;
        }

        public void setProfileDataModel(DefaultDataModel defaultDataModel) {
            this.defaultDataModel = defaultDataModel;
        }

        DefaultDataModel defaultDataModel;
    }


    public class ShowProgress {

    }

    public class HideProgress {

    }

    public class ShowAlert {
        /**
         * Null until setAlert is called.
         */
        String alert;

        public String getAlert() {
            return alert;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }
    }
}

/*
 * Factory for the message objects the contact-us presenter posts on the event bus: a reply
 * carrier, an alert text carrier and two empty markers for showing and hiding progress. Each
 * getter returns a new instance, so no event object is shared between posts.
 */
package app.com.r2ina.activities.ContactUsPackage;

import app.com.r2ina.RetrofitModel.DefaultDataModel;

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
     * Carries the server's reply to the contact form.
     */
    public class ContactUsEvent {
        public DefaultDataModel getDefaultDataModel() {
            return defaultDataModel;
        }

        public void setDefaultDataModel(DefaultDataModel defaultDataModel) {
            this.defaultDataModel = defaultDataModel;
        }

        DefaultDataModel defaultDataModel;
    }


    /**
     * Empty marker; subscribers react to its type alone.
     */
    public class ShowProgress {

    }

    public class HideProgress {

    }

    /**
     * Holds the message text to show; null until setAlert is called.
     */
    public class ShowAlert {
        String alert;

        public String getAlert() {
            return alert;
        }

        public void setAlert(String alert) {
            this.alert = alert;
        }
    }
}

/*
 * Holds the two login outcome event types, each wrapping a LoginDataModel through a setter, plus a
 * factory method for each. Both are inner, non-static classes, so an instance can only be made
 * through an enclosing LoginEvents, which is what the two get methods do.
 */
package app.com.r2ina.activities.LoginPackage;

import app.com.r2ina.RetrofitModel.LoginDataModel;

/**
 * Factory for the login outcome events posted on EventBus. Subscribers are chosen by event class.
 */
public class LoginEvents {

    /**
     * Posted when the account is enabled.
     */
    public class LoginStatusSucess {
        /**
         * Null until setLoginDataModel is called.
         */
        private LoginDataModel loginDataModel;

        public LoginDataModel getLoginDataModel() {
            return loginDataModel;
        }

        public void setLoginDataModel(LoginDataModel loginDataModel) {
            this.loginDataModel = loginDataModel;
        }
    }

    /**
     * Returns a new event on every call, and its model stays null until it is set.
     */
    public LoginStatusSucess getLoginStatusObject() {
        return new LoginStatusSucess();
    }

    /**
     * Posted when the server knows the account but its enable flag is not "1".
     */
    public class LoginStatusNotEnable {
        private LoginDataModel loginDataModel;

        public LoginDataModel getLoginDataModel() {
            return loginDataModel;
        }

        public void setLoginDataModel(LoginDataModel loginDataModel) {
            this.loginDataModel = loginDataModel;
        }
    }

    public LoginStatusNotEnable getLoginStatusObjectNotEnable() {
        return new LoginStatusNotEnable();
    }
}

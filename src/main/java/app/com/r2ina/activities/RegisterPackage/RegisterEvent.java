/*
 * Carries the signup response from the presenter to the activity over EventBus; the model stays
 * null until the setter runs.
 */
package app.com.r2ina.activities.RegisterPackage;

import app.com.r2ina.RetrofitModel.SignupDataModel;

public class RegisterEvent {
    private SignupDataModel signupDataModel;

    public void setSignupDataModel(SignupDataModel signupDataModel) {
        this.signupDataModel = signupDataModel;
    }

    public SignupDataModel getSignupDataModel() {
        return signupDataModel;
    }

}

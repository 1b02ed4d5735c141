/*
 * Runs the login screen. A button click passes the typed email and password to LoginPresenterImp,
 * which reports progress and errors back through the LoginView methods. It announces a successful
 * login by posting an EventBus event that onLoginSuccess receives. The other links open the
 * password-reset and sign-up screens, or skip straight to city selection.
 */
package app.com.r2ina.activities.LoginPackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;
import app.com.r2ina.activities.ForgetPasswordPackage.ForgetPasswordActivity;
import app.com.r2ina.activities.RegisterPackage.RegisterActivity;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends AppCompatActivity implements LoginView {

    @BindView(R.id.login_email)
    EditText loginEmail;

    @BindView(R.id.login_password)
    EditText loginPass;

    @BindView(R.id.loginBtn)
    Button loginBtn;

    @BindView(R.id.login_forgetPass)
    TextView loginForgetPassword;

    @BindView(R.id.login_newAccount)
    TextView loginNewAccount;

    @BindView(R.id.login_skip)
    TextView loginSkip;

    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;

    @BindView(R.id.textinputLayout_password)
    TextInputLayout textInputLayout_password;

    SharedPreferences preferences;
    LoginPresenterImp loginPresenterImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);


        // Loads the password field's font from the app's assets, so the file must be present
        // there.
        textInputLayout_password.setTypeface(Typeface.createFromAsset(getAssets(),"helveticaneueltarabic.ttf"));

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Registering must come before any login click, or the success event posted by the
        // presenter reaches no subscriber here.
        EventBus.getDefault().register(this);
        // The presenter keeps this activity as its LoginView.
        loginPresenterImp=new LoginPresenterImp(this);
    }

    @OnClick(R.id.loginBtn)
    public void loginBtnClick(View view){
        // Both values are passed as typed, without trimming. The check for empty fields happens in
        // LoginModelImp.
        loginPresenterImp.setLoginData(loginEmail.getText().toString(),loginPass.getText().toString());

    }

    @OnClick(R.id.login_forgetPass)
    public void forgetClick(View view){
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    @OnClick(R.id.login_newAccount)
    public void openRegisterActivity(View view){
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.login_skip)
    public void skipClick(View view){
        startActivity(new Intent(this, SelectActivityCity.class));
        // Finishing removes this screen from the back stack, so pressing Back on city selection
        // does not return here.
        finish();
    }

    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void hideProgress() {
        progressBar.hide();
    }

    @Override
    public void showAlert(String alert) {
        CustomToast.showToast(this,alert);
    }

    /**
     * This runs on the thread that posted the event, which is the Retrofit callback thread. On
     * Android that is the main thread, so the toast and the activity start are allowed.
     */
    @Subscribe
    public void onLoginSuccess(LoginEvents.LoginStatusSucess loginStatus){
        CustomToast.showToast(this,loginStatus.getLoginDataModel().getMessage());
        // Stores the server's user id under the key USER_ID before leaving the screen. commit
        // writes it synchronously.
        preferences.edit().putString("USER_ID",loginStatus.getLoginDataModel().getUserid()).commit();
        Intent intent=new Intent(this, SelectActivityCity.class);
        // These flags clear the whole task, so city selection becomes the only activity and Back
        // leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    @Subscribe
    public void onLoginNotEnable(LoginEvents.LoginStatusNotEnable loginStatus){
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

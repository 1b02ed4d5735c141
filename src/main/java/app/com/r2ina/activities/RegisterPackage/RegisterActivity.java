/*
 * Registration screen. A button click hands the four field values to the presenter, which shows
 * progress and passes them to the model for checking and submission. Failures come back as a toast
 * through the view interface, while success arrives as a RegisterEvent on the default EventBus. On
 * that event the returned user id is saved to default shared preferences under USER_ID, and a
 * fresh task opens the city selection screen. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package app.com.r2ina.activities.RegisterPackage;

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

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterActivity extends AppCompatActivity implements RegisterActivityView{
    SharedPreferences preferences;
    @BindView(R.id.register_fullName)
    EditText registerFullName;
    @BindView(R.id.register_email)
    EditText registerEmail;
    @BindView(R.id.register_password)
    EditText registerPass;
    @BindView(R.id.register_phone)
    EditText registerPhone;
    @BindView(R.id.registerBtn)
    Button registerBtn;
    @BindView(R.id.textinputLayout_password)
    TextInputLayout textInputLayout_password;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;
    RegisterPresenterImp registerPresenterImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The font file must exist in assets, or createFromAsset throws during onCreate.
        textInputLayout_password.setTypeface(Typeface.createFromAsset(getAssets(), "helveticaneueltarabic.ttf"));
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        registerPresenterImp=new RegisterPresenterImp(this);
        // Subscribes so onRegister receives RegisterEvent, and is paired with the unregister in
        // onDestroy so a destroyed activity is no longer a subscriber.
        EventBus.getDefault().register(this);
    }


    @OnClick(R.id.registerBtn)
    public void register(View view){
        // Raw, untrimmed text is passed on; the model checks email, password and phone but not the
        // full name.
        registerPresenterImp.setRegisterData(registerFullName.getText().toString(),
                registerEmail.getText().toString(),
                registerPass.getText().toString(),
                registerPhone.getText().toString());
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
    public void showAlert(String msg) {
        CustomToast.showToast(this,msg);
    }

    /**
     * With the default thread mode, this runs on the thread that posts the event, which is the
     * thread running the presenter's onSuccess.
     */
    @Subscribe
    public void onRegister(RegisterEvent registerEvent){
        CustomToast.showToast(this,registerEvent.getSignupDataModel().getMessage());
        // The user id is stored as text via String.valueOf, and commit writes synchronously before
        // the screen is left.
        preferences.edit().putString("USER_ID",String.valueOf(registerEvent.getSignupDataModel().getUserid())).commit();
        Intent intent=new Intent(this,SelectActivityCity.class);
        // These flags clear the existing task, so Back from city selection cannot return to
        // registration.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

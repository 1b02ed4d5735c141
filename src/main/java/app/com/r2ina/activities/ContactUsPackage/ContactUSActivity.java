/*
 * Contact screen that hands the four typed fields to ContactUsPresenterImp when send is tapped.
 * After that it reacts only through its EventBus subscribers: they show or hide the progress
 * indicator, toast the server's message or toast an alert. The activity registers in onCreate and
 * unregisters in onDestroy, so events posted outside that span never reach it.
 */
package app.com.r2ina.activities.ContactUsPackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Contact form. Results come back as ContactUsEvents on the default EventBus.
 */
public class ContactUSActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contact_name)
    EditText contactName;
    @BindView(R.id.contact_email)
    EditText contactEmail;
    @BindView(R.id.contact_phone)
    EditText contactPhone;
    @BindView(R.id.contact_details)
    EditText contactDetails;
    @BindView(R.id.contact_send)
    Button contactSend;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;

    /**
     * Created in onCreate, so it is set before any click can reach sendContact.
     */
    ContactUsPresenterImp contactUsPresenterImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        ButterKnife.bind(this);
        // Registration comes after binding because every subscriber touches a bound view. It also
        // comes before the presenter exists, so no result can be posted before the activity
        // listens.
        EventBus.getDefault().register(this);
        title.setText("اتصل بنا");
        contactUsPresenterImp = new ContactUsPresenterImp();
    }

    @OnClick(R.id.contact_send)
    public void sendContact(View view) {
        // Fields are read as typed and are not trimmed. An empty field is passed on as an empty
        // string rather than checked here.
        contactUsPresenterImp.sendContactData(contactName.getText().toString(),
                contactEmail.getText().toString(),
                contactPhone.getText().toString(),
                contactDetails.getText().toString());
    }

    @Subscribe
    public void showProgress(ContactUsEvents.ShowProgress showProgress) {
        progressBar.show();
    }

    @Subscribe
    public void hideProgress(ContactUsEvents.HideProgress hideProgress) {
        progressBar.hide();
    }

    @Subscribe
    public void contactSent(ContactUsEvents.ContactUsEvent contactUsEvent) {
        CustomToast.showToast(this, contactUsEvent.getDefaultDataModel().getMessage());
    }

    @Subscribe
    public void showAlert(ContactUsEvents.ShowAlert showAlert) {
        // Transport errors carry an empty message and show nothing.
        if (!TextUtils.isEmpty(showAlert.getAlert()))
            CustomToast.showToast(this, showAlert.getAlert());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the default bus keeps a reference to the destroyed activity and would go on
        // calling its subscribers.
        EventBus.getDefault().unregister(this);
    }
}

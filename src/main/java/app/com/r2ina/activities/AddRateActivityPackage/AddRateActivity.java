/*
 * Shows a rating screen for a store or a tour and sends the rating the user picks, then reacts to
 * the result events that arrive on the default EventBus. onCreate reads the user id from the
 * default shared preferences and reads storeid and type from the intent extras. A tap on sendRate
 * passes them, with the bar's current rating, to the presenter. The presenter reports back only
 * through ShowProgress, HideProgress, AddRateSuccess and AddRateFail events, which the subscriber
 * methods here handle. Registering in onCreate and unregistering in onDestroy mark the span in
 * which this screen receives them.
 */
package app.com.r2ina.activities.AddRateActivityPackage;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddRateActivity extends AppCompatActivity {

    @BindView(R.id.sendRate)
    Button sendRate;
    @BindView(R.id.rating)
    SimpleRatingBar simpleRatingBar;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;

    SharedPreferences preferences;
    /**
     * These default to "", so a missing preference or extra sends empty strings rather than null.
     */
    String userid = "";
    String storeid = "";
    String type = "";
    AddRatePresenterImp addRatePresenterImp;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds the content,
        // so this call must stay above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_rate);
        // Binding assigns the @BindView fields, so it must come before the use of details below
        // and before any event handler touches a view.
        ButterKnife.bind(this);
        // Registering after binding means any event handled from here on finds the views already
        // assigned.
        EventBus.getDefault().register(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userid = preferences.getString("USER_ID", "");
        if (getIntent().getExtras() != null) {
            storeid = getIntent().getExtras().getString("storeid", "");
            type = getIntent().getExtras().getString("type", "");
            // Bundle.getString with a default returns "" for a missing or null extra, so type is
            // never null here; any value other than "store" or "tour" leaves the layout's own
            // text.
            if(type.equals("store")){
                details.setText("يمكنك من خلال تطبيق رأينا \n ابداء رائيك وتصميمك فى كل ما هو حولك من \n مطاعم ومحلات وكافيهات واماكن عامة \n حتي نتمكن من الإرتقاء بمستوي الخدمة");
            }else if(type.equals("tour")){
                details.setText("يمكنك من خلال تطبيق رأينا \n ابداء رائيك وتصميمك فى كل ما هو حولك من \n حتي نتمكن من الإرتقاء بمستوي الخدمة");
            }
        }
        // The presenter gets no reference to this screen; all its answers come back as EventBus
        // events.
        addRatePresenterImp = new AddRatePresenterImp();
    }

    @Subscribe
    public void showProgress(AddRateEvents.ShowProgress showProgress) {
        progressBar.show();
    }

    @Subscribe
    public void hideProgress(AddRateEvents.HideProgress hideProgress) {
        progressBar.hide();
    }

    @Subscribe
    public void rateSuccess(AddRateEvents.AddRateSuccess addRateSuccess) {
        // On success the server's message is shown and the screen closes.
        CustomToast.showToast(this, addRateSuccess.getDefaultDataModel().getMessage());
        finish();
    }

    @Subscribe
    public void rateFail(AddRateEvents.AddRateFail rateFail) {
        // On failure the screen stays open, so the user can send again.
        CustomToast.showToast(this, rateFail.getMsg());
    }

    @OnClick(R.id.sendRate)
    public void sendRate (View view) {
        // The rating is read at tap time, while userid and storeid are the values captured in
        // onCreate.
        addRatePresenterImp.setRate(userid, storeid, simpleRatingBar.getRating());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, events posted for a screen that is being destroyed no longer reach
        // it.
        EventBus.getDefault().unregister(this);
    }
}

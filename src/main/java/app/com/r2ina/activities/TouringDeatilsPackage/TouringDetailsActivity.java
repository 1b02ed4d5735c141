/*
 * Shows one tour item's details, fetched by the id passed in the intent, and lets the user rate it
 * or report it. onCreate registers with EventBus, reads the stored user id and the intent extras,
 * then asks the presenter to load. The presenter's results come back as EventBus events, and the
 * @Subscribe methods turn them into view updates. The loaded model is kept for the rate button,
 * and the report dialog is kept so a success event can dismiss it. The activity unregisters from
 * the bus in onDestroy.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.com.r2ina.CustomToast;
import app.com.r2ina.LoginDialog;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.activities.AddRateActivityPackage.AddRateActivity;
import app.com.r2ina.activities.TouringCateogryPackage.TouringCateogryEvents;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TouringDetailsActivity extends AppCompatActivity {
    String itemId = "";
    String userId = "";

    /**
     * Holds the most recent report dialog so reportSuccess can dismiss it. Each menu tap replaces
     * it.
     */
    Dialog dialog;
    @BindView(R.id.menuText)
    ImageView menuText;
    @BindView(R.id.touringTitle)
    TextView touringTitle;
    @BindView(R.id.touringImage)
    ImageView touringImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rating)
    RatingBar ratingBar;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.imagesRecycler)
    RecyclerView imagesRecycler;
    @BindView(R.id.touringDetails_rateBtn)
    Button touringDetails_rateBtn;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progress;
    TouringDetailsPresenterImp touringDetailsPresenterImp;
    /**
     * Stays null until the details event arrives. The rate click checks it before reading the item
     * id.
     */
    TouringDetailsDataModel touringDetailsDataModel;
    SharedPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touring_details);
        ButterKnife.bind(this);
        // Registration must come before the presenter call, because getTouringDetails posts
        // ShowProgress synchronously and an unregistered activity would miss it.
        EventBus.getDefault().register(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty string means no user is logged in. onRateBtnClick and the owner check in
        // touringDetailsLoaded both rely on this.
        userId = preferences.getString("USER_ID", "");
        // Without extras, itemId stays "" and the request is still sent with an empty id.
        if (getIntent().getExtras() != null) {
            itemId = getIntent().getExtras().getString("itemid", "");
            title.setText(getIntent().getExtras().getString("title", ""));
        }
        // Extra photos scroll in a horizontal strip.
        imagesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        touringDetailsPresenterImp = new TouringDetailsPresenterImp();
        touringDetailsPresenterImp.getTouringDetails(itemId);
    }

    @Subscribe
    public void showProgress(TouringDetailsEvents.ShowProgress showProgress) {
        progress.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void hideProgress(TouringDetailsEvents.HideProgress hideProgress) {
        progress.setVisibility(View.GONE);
    }

    /**
     * Fills every detail view from the loaded model and decides whether the rate button is shown.
     */
    @Subscribe
    public void touringDetailsLoaded(TouringDetailsEvents.TouringDetailsLoadedEvent touringDetailsLoadedEvent) {
        touringDetailsDataModel = touringDetailsLoadedEvent.getTouringDetailsDataModel();
        touringTitle.setText(touringDetailsLoadedEvent.getTouringDetailsDataModel().getCatName());
        desc.setText(touringDetailsLoadedEvent.getTouringDetailsDataModel().getDescription());
        time.setText(touringDetailsLoadedEvent.getTouringDetailsDataModel().getStringtime());
        // The rating arrives as a string and is parsed, so "3.5" becomes three and a half stars.
        ratingBar.setRating(Float.parseFloat(touringDetailsLoadedEvent.getTouringDetailsDataModel().getRating()));
        // Country and city are joined with a dash, for example "X" and "Y" become "X-Y".
        city.setText(touringDetailsLoadedEvent.getTouringDetailsDataModel().getCountry() + "-" + touringDetailsLoadedEvent.getTouringDetailsDataModel().getCity());
        Picasso.with(this).load(touringDetailsLoadedEvent.getTouringDetailsDataModel().getPhoto()).placeholder(R.drawable.place).fit().into(touringImage);
        // The strip is hidden only for a non-null empty list. A null list still reaches the
        // adapter branch.
        if (touringDetailsLoadedEvent.getTouringDetailsDataModel().getPhotosList() != null && touringDetailsLoadedEvent.getTouringDetailsDataModel().getPhotosList().size() == 0) {
            imagesRecycler.setVisibility(View.GONE);
        } else {
            TouringDetailsImageAdapter touringDetailsImageAdapter = new TouringDetailsImageAdapter(this, touringDetailsLoadedEvent.getTouringDetailsDataModel().getPhotosList());
            imagesRecycler.setAdapter(touringDetailsImageAdapter);
        }

        // The item's owner cannot rate their own entry. A logged-out user (empty id) still sees
        // the button, and the click then shows the login dialog.
        if (userId.equals(touringDetailsLoadedEvent.getTouringDetailsDataModel().getUserid()))
            touringDetails_rateBtn.setVisibility(View.GONE);
        else touringDetails_rateBtn.setVisibility(View.VISIBLE);


    }

    @OnClick(R.id.touringDetails_rateBtn)
    public void onRateBtnClick(View view) {

        // With no stored user id, the login dialog is shown instead of the rating screen.
        if (TextUtils.isEmpty(userId))
            LoginDialog.showLoginDialog(this);
        else {
            Intent intent = new Intent(this, AddRateActivity.class);
            // A click before the details load sends no "storeid" extra, only the type.
            if (touringDetailsDataModel != null) {
                intent.putExtra("storeid", touringDetailsDataModel.getItemid());
            }
            intent.putExtra("type", "tour");
            startActivity(intent);
        }
    }

    @OnClick(R.id.menuText)
    public void menuClick(View view) {
        // Builds a new report dialog on each tap. The click listener captures this dialog's
        // comment field.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.report_dialog, null);
        EditText comment = dialogView.findViewById(R.id.comment);
        Button reportBtn = dialogView.findViewById(R.id.reportBtn);
        reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty comment sends nothing and shows a toast. After a send, the dialog stays
                // open until reportSuccess closes it.
                if (!TextUtils.isEmpty(comment.getText().toString())) {
                    touringDetailsPresenterImp.report(itemId, userId, comment.getText().toString());
                } else
                    CustomToast.showToast(TouringDetailsActivity.this, "اكتب نص الرسالة");
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
        // Plays a one-second bounce-in on the dialog content after it is shown.
        ViewAnimator.animate(dialogView).bounceIn().duration(1000).start();
    }
    /**
     * Receives the category package's success event, which the presenter posts sticky. It shows
     * the server message and then closes the dialog, if one was created.
     */
    @Subscribe
    public void reportSuccess (TouringCateogryEvents.ReportEventSuccess eventSuccess)
    {
        CustomToast.showToast(this,eventSuccess.getDefaultDataModel().getMessage());
        if (dialog!=null)
            dialog.dismiss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);

    }
}

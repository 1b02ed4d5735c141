/*
 * Shows one store's details fetched from a URL passed in the intent extras. onCreate registers on
 * EventBus and asks StoreDetailsPresenterImp to load that URL. The presenter's progress and data
 * events arrive through the three subscriber methods. initViewsWithData fills the text, rating,
 * photo strip, HTML content and a static map image, and keeps the share text and coordinates for
 * the menu and map clicks. Rating needs a stored USER_ID; without one a login dialog appears.
 */
package app.com.r2ina.activities.StoreDetailsPackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.com.r2ina.LoginDialog;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.activities.AddRateActivityPackage.AddRateActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.robertsimoes.shareable.Shareable;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoreDetailsActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.storeDetails_title)
    TextView storeDetailsTitle;
    @BindView(R.id.storeDetails_desc)
    TextView storeDetailsdesc;
    @BindView(R.id.storeDetails_low)
    TextView storeDetailsLow;
    @BindView(R.id.storeDetails_medium)
    TextView storeDetailsMedium;
    @BindView(R.id.storeDetails_high)
    TextView storeDetailsHigh;
    @BindView(R.id.storeDetails_details)
    WebView storeDetailsDetailsWebView;
    @BindView(R.id.storeDetails_phone)
    TextView storeDetailsPhone;
    @BindView(R.id.storeDetails_address)
    TextView storeDetailsAddress;
    @BindView(R.id.storeDetails_recyclerImages)
    RecyclerView storeDetailsRecyclerImages;
    @BindView(R.id.storeDetails_mapImage)
    ImageView storeDetailsMapImage;
    @BindView(R.id.storeDetails_rateBtn)
    Button storeDetailsRateBtn;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.rating)
    RatingBar ratingBar;
    SharedPreferences pref;
    StoreDetailsDataModel storeDetailsDataModel ;
    /**
     * Empty until store data arrives, so sharing before then sends an empty message.
     */
    String shareString = "";
    /**
     * lat and lng are set in initViewsWithData and read by openMap.
     */
    String url , lat , lng;
    String userId = "";
    StoreDetailsPresenterImp storeDetailsPresenterImp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        ButterKnife.bind(this);
        pref =  PreferenceManager.getDefaultSharedPreferences(this);
        // Empty when no user is stored; onRateBtnClick reads this copy, taken once at creation.
        userId = pref.getString("USER_ID" , "");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Registered before the load starts, so any event the presenter posts for this load
        // reaches this activity.
        EventBus.getDefault().register(this);
        if(getIntent().getExtras() != null){
            // url stays null when the intent has no extras; the empty default applies only when
            // extras exist without a "url" key.
            url = getIntent().getExtras().getString("url" , "");
        }

        storeDetailsPresenterImp = new StoreDetailsPresenterImp();
        storeDetailsPresenterImp.setUrlToStoreDetails(url);

        storeDetailsRecyclerImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.store_details_share, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Runs for any menu item and shares the store's share text, or an empty message before
        // data arrives.
        Shareable shareAction = new Shareable.Builder(this).message(shareString).socialChannel(0).build();
            shareAction.share();
        return true;
    }

    @OnClick(R.id.storeDetails_rateBtn)
    public void onRateBtnClick(View view) {
        if(TextUtils.isEmpty(userId)){
            LoginDialog.showLoginDialog(this);
        }else {
            Intent intent = new Intent(this , AddRateActivity.class);
            // Without loaded data, the rating screen starts with only the "store" type and no
            // store id.
            if(storeDetailsDataModel != null)
                intent.putExtra("storeid" , storeDetailsDataModel.getItemid());
            intent.putExtra("type" , "store");
            startActivity(intent);
        }

    }
    @OnClick(R.id.storeDetails_mapImage)
    public void openMap(View view) {
        // Builds a geo URI such as geo:30.1,31.2 from the stored coordinates.
        Uri gmmIntentUri = Uri.parse("geo:"+lat + ","+lng);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // With the package fixed, the check below skips the launch when that app is not installed,
        // instead of throwing ActivityNotFoundException.
        mapIntent.setPackage("com.google.android.apps.maps");
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }


    @Subscribe
    public void showProgress(StoreDetailsEvents.ShowProgress showProgress){
        progressBar.show();
    }
    @Subscribe
    public void hideProgress(StoreDetailsEvents.HideProgress hideProgress){
        progressBar.hide();
    }
    @Subscribe
    public void initViewsWithData(StoreDetailsEvents.StoreDetailsEventData storeDetailsEventData){
        storeDetailsDataModel = storeDetailsEventData.getStoreDetailsDataModel();

        // The strip is hidden only for an empty list; a null list still gets an adapter and stays
        // visible.
        if(storeDetailsDataModel.getPhotosList() != null && storeDetailsDataModel.getPhotosList().size() == 0){
            storeDetailsRecyclerImages.setVisibility(View.GONE);
        }
        StoreDetailsImageAdapter adapter = new StoreDetailsImageAdapter(this , storeDetailsDataModel.getPhotosList());
        storeDetailsRecyclerImages.setAdapter(adapter);

        // The toolbar title is the category, a dash, then the city, e.g. "Cafes-Cairo".
        toolbarTitle.setText(storeDetailsDataModel.getCatName() + "-" + storeDetailsDataModel.getLocation().getCity());
        shareString = storeDetailsDataModel.getShare();
        storeDetailsTitle.setText(storeDetailsDataModel.getTitle());
        storeDetailsdesc.setText(storeDetailsDataModel.getDescription());
        ratingBar.setRating(storeDetailsDataModel.getRating());
        storeDetailsPhone.setText(storeDetailsDataModel.getPhone());
        storeDetailsAddress.setText(storeDetailsDataModel.getLocation().getAddress());
        storeDetailsDetailsWebView.loadData(storeDetailsDataModel.getContent(), "text/html ; charset=utf-8", "utf-8");
        lat = storeDetailsDataModel.getLocation().getLat();
        lng = storeDetailsDataModel.getLocation().getLng();
        // The same coordinates set both the map centre and a red marker, e.g. lat "30.1" and lng
        // "31.2" give center=30.1,31.2 and a marker at 30.1,31.2; %7C is an encoded pipe
        // separating marker options.
        String mapUrl = "https://maps.google.com/maps/api/staticmap?center="+lat+","+lng
                +"&zoom=10&size=1000x1000&sensor=false&maptype=roadmap&markers=color:red%7Clabel:%7C"+lat+","+lng;
        // fit() scales the image to the ImageView's measured size, and the place drawable shows
        // until the image loads.
        Picasso.with(this).load(mapUrl).fit().placeholder(R.drawable.place).into(storeDetailsMapImage);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps later events from reaching a destroyed activity's views.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a city's touring screen: a header filled from saved preferences and intent extras, a
 * two-column grid of tours, a search box and an add-tour action. The activity starts a load
 * through the presenter and never reads its result directly. Instead, the presenter posts
 * show-progress, hide-progress and list events on the default EventBus, and these land in the
 * subscriber methods below. Pull-to-refresh repeats the same load, and both success and failure
 * end with the hide event that clears the indicators.
 */
package app.com.r2ina.activities.TouringPackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.activities.AddTourPackage.AddTourActivity;
import app.com.r2ina.activities.TouringCateogryPackage.TouringCateogryActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TouringActivity extends AppCompatActivity implements PullRefreshLayout.OnRefreshListener{


    @BindView(R.id.touringImage)
    ImageView touringImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tourTitle)
    TextView tourTitle;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.home_cat_Recycler)
    RecyclerView touringRecycler;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    String cityId;
    String cityName;

    SharedPreferences preferences;
    /**
     * Kept so that onRefresh can reuse the same presenter for later loads.
     */
    TouringPresenterImp touringPresenterImp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touring);


        ButterKnife.bind(this);

        // Registered before the first load is started below, so the ShowProgress event posted at
        // its start already has this subscriber to reach.
        EventBus.getDefault().register(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        preferences = PreferenceManager.getDefaultSharedPreferences(TouringActivity.this);

        // The stored city name wins as the title. For example, with "" saved and an extra title of
        // "X", the header falls back to "X"; with no extras at all it stays empty.
        cityName = preferences.getString("CITY_NAME","");
        title.setText(cityName);

        if(getIntent().getExtras() != null ){

            if(TextUtils.isEmpty(cityName)){
                title.setText(getIntent().getExtras().getString("title",""));
            }
            // fit() scales the image to the view's measured size, so Picasso waits until the view
            // has been laid out.
            Picasso.with(TouringActivity.this)
                    .load(getIntent().getExtras().getString("photo",""))
                    .placeholder(R.drawable.place)
                    .fit()
                    .into(touringImage);
            tourTitle.setText(getIntent().getExtras().getString("title",""));
            desc.setText(getIntent().getExtras().getString("desc",""));

        }


        // Two columns per row.
        touringRecycler.setLayoutManager(new GridLayoutManager(TouringActivity.this,2));
        touringRecycler.setNestedScrollingEnabled(false);
        touringPresenterImp = new TouringPresenterImp();
        touringPresenterImp.getTouringList();
        searchClick();
        refreshLayout.setOnRefreshListener(this);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_tour,menu);

        MenuItem menuItem =  menu.findItem(R.id.addTour);

        // The add-tour item's action view must be a TextView or this cast fails; its text, color,
        // padding, size and font are all set here in code.
        TextView addTour = (TextView) menuItem.getActionView();
        addTour.setText("إضافة رحلة");
        addTour.setTextColor(Color.parseColor("#ffffff"));
        addTour.setPadding(0,0,20,0);
        addTour.setTextSize(12);
        // The font asset is read again each time the menu is created.
        addTour.setTypeface(Typeface.createFromAsset(getAssets(),"helveticaneueltarabic.ttf"));

        addTour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(TouringActivity.this,AddTourActivity.class));

            }
        });
        // Returning true lets the menu be displayed.
        return true;


    }

    private void searchClick() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action opens the results screen, passing the finished
                // query address and a label as extras for that activity to fetch.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // the typed text is encoded so it stays a single query value
                    String url = "http://travel.example/app/api.php?mod=searchtouring&q=" + Uri.encode(searchEditText.getText().toString());
                    Intent i = new Intent(TouringActivity.this,TouringCateogryActivity.class);
                    i.putExtra("title","البحث");
                    i.putExtra("url",url);
                    startActivity(i);
                }
                // True is returned for every action, so other editor actions are also consumed,
                // with no effect.
                return true;
            }
        });
    }

    /**
     * Retrofit delivers enqueue callbacks on the Android main thread, and these subscribers use
     * the default posting mode, so the view changes here run on the UI thread.
     */
    @Subscribe
    public void showProgress(TouringEvents.ShowProgress showProgress){
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Also stops the pull-to-refresh spinner, so one event ends both a first load and a refresh,
     * whether the request succeeded or failed.
     */
    @Subscribe
    public void hideProgress(TouringEvents.HideProgress hideProgress){
        progressBar.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);

    }


    /**
     * A new adapter replaces the old one on every load, so a refresh redraws the whole grid from
     * the new list.
     */
    @Subscribe
    public void touringListLoaded(TouringEvents.TouringListEvent touringListEvent){
        TouringRecyclerAdapter touringRecyclerAdapter = new TouringRecyclerAdapter(TouringActivity.this,touringListEvent.getList());
        touringRecycler.setAdapter(touringRecyclerAdapter);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from later loads from reaching this destroyed activity's
        // views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Re-runs the same request; the progress indicator shows again alongside the refresh
        // spinner until hideProgress clears both.
        touringPresenterImp.getTouringList();
    }
}

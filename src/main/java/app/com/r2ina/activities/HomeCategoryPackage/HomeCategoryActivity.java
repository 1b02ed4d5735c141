package app.com.r2ina.activities.HomeCategoryPackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.NewsDataModel;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.activities.ChatActivityPackage.AdsHorizontalScrollAdapter;
import app.com.r2ina.activities.ChatActivityPackage.ChatActivity;
import app.com.r2ina.activities.MoreActivityPackage.MoreActivity;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;
import app.com.r2ina.activities.StoresActivityPackage.StoresListActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class HomeCategoryActivity extends AppCompatActivity implements PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.home_back)
    ImageView homeBack;
    @BindView(R.id.home_title)
    TextView homeTitle;
    @BindView(R.id.home_chat)
    ImageView homeChat;
    @BindView(R.id.home_profile)
    ImageView homeProfile;
    @BindView(R.id.home_cat_Recycler)
    RecyclerView homeCatsRecycler;
    @BindView(R.id.horizontalRecycler)
    RecyclerView horizontalAds;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    SharedPreferences preferences;
    String cityId;
    String cityName;
    HomeCategoryPresenterImp homeCategoryPresenterImp;
    LinearLayoutManager linearLayoutManager;
    final Handler handler = new Handler();

    @BindView(R.id.chatCount)
    TextView chatCountTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_category);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(HomeCategoryActivity.this);
        // Empty string when no city has been chosen yet. It is sent unchanged to the server and
        // into the search URL.
        cityId = preferences.getString("CITY_ID", "");
        cityName = preferences.getString("CITY_NAME", "");
        homeTitle.setText(cityName);
        homeCategoryPresenterImp = new HomeCategoryPresenterImp();
        // This must run before any getChatCount call. It creates the presenter's model, and
        // getChatCount (first called from onStart) uses that model.
        homeCategoryPresenterImp.getHomeCatsFromServer(cityId);
        homeCategoryPresenterImp.sendToken();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans all 3 columns, so it is full width. Every other position takes
                // one cell, giving three per row.
                if (position == 0)
                    return 3;
                else
                    return 1;
            }
        });
        homeCatsRecycler.setLayoutManager(gridLayoutManager);
        homeCatsRecycler.setNestedScrollingEnabled(false);
        searchClick();
        initAdsRecycler();

        //pull refresh
        refreshLayout.setOnRefreshListener(this);
    }

    private void searchClick() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action opens results. Returning true for every action means
                // other IME actions are consumed too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query text is URI-encoded. cityId is appended as-is as the country
                    // parameter.
                    String searchUrl = "http://www.backend.example/app/api.php?mod=searchmarket&q=" + Uri.encode(searchEditText.getText().toString()) + "&country="+cityId;
                    Intent searchIntent = new Intent(HomeCategoryActivity.this, StoresListActivity.class);
                    searchIntent.putExtra("title", "البحث");
                    searchIntent.putExtra("url", searchUrl);
                    searchIntent.putExtra("search", true);
                    startActivity(searchIntent);
                }
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the stored count until the server reply replaces it in getHomeChatCount.
        chatCountTextView.setText(preferences.getInt("chatcount", 0) + "");
        homeCategoryPresenterImp.getChatCount();
    }

    @Subscribe
    public void showProgress(HomeCatsEvents.ShowProgress showProgress) {
        progressBar.show();
    }

    @Subscribe
    public void hideProgress(HomeCatsEvents.DismissProgress dismissProgress) {
        // Also stops the pull-to-refresh animation, so a refresh ends as soon as any dismiss event
        // arrives.
        progressBar.hide();
        refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void sendToken(HomeCatsEvents.SendToken sendToken) {
        Log.v("token", sendToken.getSendTokenDataModel().getMessage() + "");
    }

    @Subscribe
    public void getHomeCats(HomeCatsEvents.HomeCategoryEvent homeCategoryEvent) {
        // A new adapter is built for every event, so each response replaces the whole list.
        HomeCategoryRecyclerAdapter adapter = new HomeCategoryRecyclerAdapter(HomeCategoryActivity.this, homeCategoryEvent.getList());
        homeCatsRecycler.setAdapter(adapter);
    }


    @Subscribe
    public void getHomeChatCount(HomeCatsEvents.ChatCountEvent countEvent) {
        int chatCount = preferences.getInt("chatcount", 0);
        // New messages are the server total minus the stored count. For example, 12 minus 9 shows
        // 3. The result is not clamped, so a server total below the stored value shows a negative
        // number.
        int newMsgCount = countEvent.getChatCount().getCount() - chatCount;
        chatCountTextView.setText(newMsgCount + "");
    }


    @OnClick(R.id.home_back)
    public void openSelectCity(View view) {
        Intent intent = new Intent(HomeCategoryActivity.this, SelectActivityCity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_chat)
    public void chatClick(View view) {
        Intent intent = new Intent(HomeCategoryActivity.this, ChatActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_profile)
    public void profileClick(View view) {
        Intent intent = new Intent(HomeCategoryActivity.this, MoreActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onRefresh() {
        // Reloads categories and then the chat count. The progress handlers end the refresh.
        homeCategoryPresenterImp.getHomeCatsFromServer(cityId);
        homeCategoryPresenterImp.getChatCount();
    }

    private void initAdsRecycler() {
        horizontalAds = findViewById(R.id.horizontalRecycler);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(HomeCategoryActivity.this) {
                    private static final float SPEED = 4000f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel. At 480 dpi this is 4000/480, about 8.3 ms per
                        // pixel, which makes the ad strip scroll slowly.
                        return SPEED / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        horizontalAds.setLayoutManager(linearLayoutManager);
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<List<NewsDataModel>> conn = retrofitApi.getNewsAds();
        conn.enqueue(new retrofit2.Callback<List<NewsDataModel>>() {
            @Override
            public void onResponse(Call<List<NewsDataModel>> call, final Response<List<NewsDataModel>> response) {
                // A null body or an empty list hides the ad strip, the same as a network failure.
                if (response.body() != null && response.body().size() > 0) {
                    AdsHorizontalScrollAdapter horizontalScrollAdapter = new AdsHorizontalScrollAdapter(HomeCategoryActivity.this, response.body());
                    horizontalAds.setAdapter(horizontalScrollAdapter);
                    horizontalAds.scrollToPosition(Integer.MAX_VALUE - 1);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Runs every 4000 ms. If the strip is already at the first ad, it
                            // jumps to the last ad and then smooth-scrolls back toward position 0.
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                horizontalAds.scrollToPosition(response.body().size() - 1);
                            }
                            horizontalAds.smoothScrollToPosition(0);
                            handler.postDelayed(this, 4000);
                        }
                    };
                    // Zero delay, so the first pass runs on the next loop turn rather than after 4
                    // s.
                    handler.postDelayed(runnable, 0);
                } else {
                    horizontalAds.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<NewsDataModel>> call, Throwable t) {
                horizontalAds.setVisibility(View.GONE);
            }
        });
    }
}

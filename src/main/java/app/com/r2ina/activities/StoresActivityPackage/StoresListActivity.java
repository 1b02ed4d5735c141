/*
 * Shows a paged list of stores in a RecyclerView, with pull-to-refresh, keyboard search and
 * sorting by rating. Requests go through StoresListPresenterImp, and results come back only as
 * EventBus events handled by the @Subscribe methods, so the activity registers in onCreate and
 * unregisters in onDestroy. The fields page, loading and lastPage are shared by the scroll
 * listener, the refresh and search handlers and the event handlers. The refresh and search
 * handlers reset page to 1 and lastPage to false, while the event handlers set loading and
 * lastPage as responses arrive.
 */
package app.com.r2ina.activities.StoresActivityPackage;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.StoresDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.baoyz.widget.PullRefreshLayout;
import com.github.florent37.viewanimator.ViewAnimator;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StoresListActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.storesRecycler)
    RecyclerView storesRecycler;
    @BindView(R.id.downCheckBox)
    RadioButton downCheckBox;
    @BindView(R.id.upCheckBox)
    RadioButton upCheckBox;
    @BindView(R.id.search_relative)
    RelativeLayout searchRelative;
    @BindView(R.id.filter_relative)
    RelativeLayout filterRelative;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;
    /**
     * titleString, url and searchClick come from the launching intent's extras; url is later
     * replaced by the search action's query URL, and later paging and refresh requests then go to
     * that URL.
     */
    String titleString = "";
    String url = "";
    /**
     * Read from the default shared preferences and appended as the country parameter of search
     * URLs; it is empty when nothing was stored.
     */
    String cityId = "";
    LinearLayoutManager linearLayoutManager;
    StoresListPresenterImp storesListPresenterImp;
    /**
     * The list the screen shows: paging appends to it, refresh and failed searches clear it, and a
     * search result replaces the reference with the result list.
     */
    List<StoresDataModel> storesList = new ArrayList<>();
    /**
     * The last page requested, starting at 1; the scroll listener pre-increments it, so the first
     * paging request asks for page 2.
     */
    int page = 1;
    /**
     * check counts the data events handled since the last reset, and initRecycler derives scrollTo
     * from it; both are reset to 0 together with page.
     */
    int check = 0;
    int scrollTo = 0;
    /**
     * True when the intent asked for search mode; it picks search() over setStoresUrl() at start
     * and on refresh.
     */
    boolean searchClick;
    /**
     * loading is set while a request is out; lastPage once a page comes back empty.
     */
    boolean loading, lastPage;

    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stores_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The action bar's own title is turned off; the title text goes into the title view from
        // the extras instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        cityId = preferences.getString("CITY_ID", "");
        // Loads the font file from the app's assets and applies it to the two sort buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "helveticaneueltarabic.ttf");
        upCheckBox.setTypeface(typeface);
        downCheckBox.setTypeface(typeface);
        // Registration has to come before the first request below: ShowProgress is posted
        // synchronously inside that request, and it would be lost if no subscriber were registered
        // yet.
        EventBus.getDefault().register(this);
        // Without extras, url stays empty and searchClick false, so the first request is a plain
        // store fetch with an empty URL.
        if (getIntent().getExtras() != null) {
            titleString = getIntent().getExtras().getString("title", "");
            title.setText(titleString);

            url = getIntent().getExtras().getString("url", "");
            Log.v("url", url);
            searchClick = getIntent().getExtras().getBoolean("search", false);

        }
        storesListPresenterImp = new StoresListPresenterImp();
        // Search mode starts a fresh search at page 1; otherwise page 1 of the plain list is
        // requested, since page starts at 1.
        if (searchClick) {
            page = 1;
            check = 0;
            scrollTo = 0;
            storesListPresenterImp.search(url, page);
        } else

            storesListPresenterImp.setStoresUrl(url, page);
        // Kept in a field because the scroll listener reads its item count and last visible
        // position.
        linearLayoutManager = new LinearLayoutManager(this);
        storesRecycler.setLayoutManager(linearLayoutManager);

        paging();
        searchClick();
        refreshListner();
    }

    private void paging() {
        storesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // For example, with 20 items loaded and page at 1, a last fully visible position
                // of 19 gives 19 + 1 == 20 and requests page 2; the ShowProgress posted for that
                // request sets loading right away, so further scroll callbacks send nothing until
                // HideProgress arrives.
                int totalItems = linearLayoutManager.getItemCount();
                int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Requests the next page once the last item is fully visible, unless a request is
                // out or the last page has come.
                if (lastVisible + 1 == totalItems && !loading && !lastPage) {
                    storesListPresenterImp.setStoresUrl(url, ++page);
                }


            }
        });
    }

    /**
     * Pull-to-refresh handler; the spinner keeps running until the HideProgress event that follows
     * the reload turns it off.
     */
    private void refreshListner() {
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging state and the list so the reload starts from page 1.
                refreshLayout.setRefreshing(true);
                page = 1;
                check = 0;
                scrollTo = 0;
                lastPage = false;
                storesList.clear();
                // The adapter is null until the first data event, so the notify is skipped before
                // then.
                if (storesRecycler.getAdapter() != null)
                    storesRecycler.getAdapter().notifyDataSetChanged();

                // Reloads in the same mode that the intent chose at start.
                if (searchClick)
                    storesListPresenterImp.search(url, page);
                else
                    storesListPresenterImp.setStoresUrl(url, page);
            }
        });
    }

    /**
     * Runs a new search when the keyboard's search action fires.
     */
    private void searchClick() {
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other editor actions do nothing but are still reported as handled, since the
                // listener returns true in every case.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    check = 0;
                    scrollTo = 0;
                    lastPage = false;

                    // Uri.encode escapes spaces and reserved characters in the typed text so they
                    // survive as the query parameter, and cityId fills the country parameter; the
                    // result replaces url for later paging and refresh.
                    url = "http://www.stores-api.example/app/api.php?mod=searchmarket&q="
                            + Uri.encode(searchEditText.getText().toString()) + "&country=" + cityId;

                    storesListPresenterImp.search(url, page);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.stores_action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opening either panel hides the other and plays a one-second bounce animation; closing a
        // panel just hides it without animation.
        switch (item.getItemId()) {
            case R.id.filter:
                if (filterRelative.getVisibility() == View.GONE) {
                    filterRelative.setVisibility(View.VISIBLE);
                    searchRelative.setVisibility(View.GONE);
                    ViewAnimator
                            .animate(filterRelative)
                            .bounceIn()
                            .duration(1000)
                            .start();
                } else filterRelative.setVisibility(View.GONE);
                break;
            case R.id.search:
                if (searchRelative.getVisibility() == View.GONE) {
                    searchRelative.setVisibility(View.VISIBLE);
                    filterRelative.setVisibility(View.GONE);
                    ViewAnimator
                            .animate(searchRelative)
                            .bounceIn()
                            .duration(1000)
                            .start();
                } else searchRelative.setVisibility(View.GONE);
                break;

        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }

    /**
     * When this button becomes checked, sorts the shown list by ascending rating in place, so
     * ratings 4.5, 2.0 become 2.0, 4.5; unchecking does nothing, and pages loaded later are
     * appended unsorted at the end.
     */
    @OnCheckedChanged(R.id.downCheckBox)
    public void onDownClick(boolean checked) {
        if (checked) {
            Collections.sort(storesList, new Comparator<StoresDataModel>() {
                @Override
                public int compare(StoresDataModel storesDataModel, StoresDataModel t1) {


                    return Float.compare(storesDataModel.getRating(), t1.getRating());

                }
            });
            if (storesRecycler.getAdapter() != null)
                storesRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Same as onDownClick with the comparison reversed, giving the highest rating first: 2.0, 4.5
     * becomes 4.5, 2.0.
     */
    @OnCheckedChanged(R.id.upCheckBox)
    public void onUpClick(boolean checked) {
        if (checked) {
            Collections.sort(storesList, new Comparator<StoresDataModel>() {
                @Override
                public int compare(StoresDataModel storesDataModel, StoresDataModel t1) {


                    return Float.compare(t1.getRating(), storesDataModel.getRating());

                }
            });
            if (storesRecycler.getAdapter() != null)
                storesRecycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Sets loading, which stops the scroll listener from requesting more pages while a request is
     * out.
     */
    @Subscribe
    public void showProgress(StoresEvents.ShowProgress showProgress) {
        loading = true;
        progressBar.show();
    }

    /**
     * Posted after both success and failure, so loading is always cleared and the indicator and
     * the pull-to-refresh spinner both stop either way.
     */
    @Subscribe
    public void hideProgress(StoresEvents.HideProgress hideProgress) {
        loading = false;
        progressBar.hide();
        refreshLayout.setRefreshing(false);
    }

    /**
     * Appends one page of results; the list is non-null, since the model reports success only with
     * a body. An empty page sets lastPage, which halts paging until a refresh or a new search
     * resets it.
     */
    @Subscribe
    public void initRecycler(StoresEvents.StoresEventData storesEventData) {
        lastPage = storesEventData.getList().isEmpty();
        storesList.addAll(storesEventData.getList());
        // A new adapter is created on each event but installed only when none is set; later pages
        // rely on notifyDataSetChanged on the adapter already installed.
        StoresRecyclerAdapter storesRecyclerAdapter = new StoresRecyclerAdapter(this, storesList);
        if (storesRecycler.getAdapter() == null)
            storesRecycler.setAdapter(storesRecyclerAdapter);
if(storesRecycler.getAdapter()!=null) {
    // check counts the pages handled, and scrollTo is that count times this page's size: a third
    // page of 10 items gives check 3 and scrollTo 30.
    check ++;
    scrollTo = check* storesEventData.getList().size();
    storesRecycler.getAdapter().notifyDataSetChanged();
}
    }

    /**
     * Search results replace storesList with the event's list and install a fresh adapter, so
     * earlier results are dropped; later pages and sorts then work on this new list.
     */
    @Subscribe
    public void search(StoresEvents.SearchData searchData) {
       storesList=searchData.getList();
        StoresRecyclerAdapter storesRecyclerAdapter = new StoresRecyclerAdapter(this,storesList);
        storesRecycler.setAdapter(storesRecyclerAdapter);

    }
    /**
     * A failed search empties the shown list; the presenter posts this event right after
     * HideProgress.
     */
    @Subscribe
    public void noSeachDataClearRecycler(StoresEvents.NoSearchData noSearchData) {
        storesList.clear();
        if (storesRecycler.getAdapter() != null)
            storesRecycler.getAdapter().notifyDataSetChanged();

    }

    /**
     * Unregistering stops event delivery to this activity, so events from requests still in flight
     * no longer reach it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

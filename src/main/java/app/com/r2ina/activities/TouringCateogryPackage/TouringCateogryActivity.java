/*
 * Shows a paged, pull-to-refresh list of touring categories fetched from the URL in the intent
 * extras, and lets the user report an item with a comment. Results come back as EventBus events,
 * not return values: onCreate registers and asks the presenter for page 1, ShowProgress and
 * HideProgress toggle the spinner and the loading flag, and TouringCatsLoaded appends rows. The
 * scroll listener and onRefresh both request again, sharing page, loading and lastPage to decide
 * what to ask for. The activity must be registered before its first request, and onDestroy
 * unregisters it.
 */
package app.com.r2ina.activities.TouringCateogryPackage;

import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.TextView;

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringCatsDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.github.florent37.viewanimator.ViewAnimator;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TouringCateogryActivity extends AppCompatActivity implements PullRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progress;
    @BindView(R.id.touringCatsRecycler)
    RecyclerView touringCatsRecycler;
    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;

    /**
     * Created once in onCreate and used for both page loads and reports.
     */
    TouringCateogryPresenterImp touringCateogryPresenterImp;


    /**
     * Taken from the "url" extra. It stays "" without extras and is sent with every page request.
     */
    String url = "";
    /**
     * Grows by each loaded page and is emptied only in onRefresh.
     */
    List<TouringCatsDataModel> touringList = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    /**
     * Number of the last page requested: 1 at start and after a refresh, raised by one for each
     * scroll-triggered request.
     */
    int page = 1;
    /**
     * Counts responses since the last refresh and feeds scrollTo in touringCatsLoaded.
     */
    int check = 0;
    int scrollTo = 0;
    /**
     * loading is set while a request is out; lastPage once a page comes back empty.
     */
    boolean loading, lastPage;

    SharedPreferences preferences;
    /**
     * Sent with each report. It is "" when no USER_ID is stored.
     */
    String userid = "";

    /**
     * The most recently shown report dialog. reportSuccess dismisses it.
     */
    Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touring_cateogry);
        // Must follow setContentView so the bound views exist before title is used below.
        ButterKnife.bind(this);
        // Registration comes first because getTouringCats posts ShowProgress at once on this
        // thread, and an unregistered activity would miss it.
        EventBus.getDefault().register(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userid = preferences.getString("USER_ID","");
        // Without extras, the title keeps its layout text and url stays "".
        if (getIntent().getExtras() != null) {
            title.setText(getIntent().getExtras().getString("title", ""));
            url = getIntent().getExtras().getString("url", "");
        }

        linearLayoutManager = new LinearLayoutManager(this);
        touringCatsRecycler.setLayoutManager(linearLayoutManager);

        touringCateogryPresenterImp = new TouringCateogryPresenterImp();
        touringCateogryPresenterImp.getTouringCats(url, page);

        paging();
        refreshLayout.setOnRefreshListener(this);

    }

    // Loads the next page once the last item is fully visible.
    private void paging() {
        touringCatsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int totalItems = linearLayoutManager.getItemCount();
                int lastVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Fires whenever the last item is fully in view, unless a request is out or the
                // last page has come. The pre-increment means that with page 1 and 10 items,
                // seeing position 9 requests page 2.
                if (lastVisible + 1 == totalItems && !loading && !lastPage) {
                    // loading is already true when this returns, because ShowProgress is delivered
                    // on the posting thread, so further scroll callbacks skip until HideProgress.
                    touringCateogryPresenterImp.getTouringCats(url, ++page);
                }

            }
        });
    }

    @Subscribe
    public void showProgress(TouringCateogryEvents.ShowProgress event) {
        // Report requests post this too, so paging also pauses while a report is sent.
        loading = true;
        progress.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void hideProgress(TouringCateogryEvents.HideProgress event) {
        // Posted after both success and failure, so the flag and both spinners clear either way.
        loading = false;
        progress.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void touringCatsLoaded(TouringCateogryEvents.TouringCatsLoaded touringCatsLoaded) {
        // An empty page stops scroll paging until onRefresh clears the flag, and addAll then adds
        // nothing.
        lastPage = touringCatsLoaded.getList().isEmpty();
        touringList.addAll(touringCatsLoaded.getList());
        // A new adapter is built on every load but installed only when none is set; later pages
        // reach the screen through notifyDataSetChanged.
        TouringCateogryAdapter touringCateogryAdapter = new TouringCateogryAdapter(this, touringList);
        if (touringCatsRecycler.getAdapter() == null) {
            touringCatsRecycler.setAdapter(touringCateogryAdapter);
        }
        // After the block above, this holds on every load, so check rises each time.
        if (touringCatsRecycler.getAdapter() != null) {
            check++;
            // Uses the last page's size times the load count: pages of 10, 10 and 5 give check 3
            // and scrollTo 15.
            scrollTo = touringCatsLoaded.getList().size() * check;
            touringCatsRecycler.getAdapter().notifyDataSetChanged();
        }
    }


    @Subscribe
    public void reportData(TouringCateogryEvents.ReportClick reportClick) {
        // A fresh dialog view is built for each ReportClick.
        View view = LayoutInflater.from(this).inflate(R.layout.report_dialog,null);
        EditText comment = view.findViewById(R.id.comment);
        Button reportBtn = view.findViewById(R.id.reportBtn);
        reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty tests only for zero length, so a comment of spaces is sent.
                if (!TextUtils.isEmpty(comment.getText().toString())) {
                    // The dialog stays open while the request runs and closes only in
                    // reportSuccess.
                    touringCateogryPresenterImp.report(reportClick.getItemid(),userid, comment.getText().toString());
                } else {
                    CustomToast.showToast(TouringCateogryActivity.this, "اكتب نص الرسالة");
                }


            }
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Replaces the earlier dialog in the field, so only the latest can be dismissed.
        dialog = builder.create();
        dialog.show();
        ViewAnimator
                .animate(view)
                .bounceIn()
                .duration(1000)
                .start();


    }


    @Subscribe
    public void reportSuccess(TouringCateogryEvents.ReportEventSuccess eventSuccess) {
        CustomToast.showToast(this, eventSuccess.getDefaultDataModel().getMessage());

        // dialog is null if no report dialog has been shown.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps events from requests that finish later from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Resets the paging state so the next response counts as page 1 and scrolling can load
        // again.
        page = 1;
        check = 0;
        scrollTo = 0;
        lastPage = false;
        // Clearing and notifying before the request empties the list on screen at once.
        touringList.clear();
        if (touringCatsRecycler.getAdapter() != null)
            touringCatsRecycler.getAdapter().notifyDataSetChanged();
        touringCateogryPresenterImp.getTouringCats(url, page);
    }
}

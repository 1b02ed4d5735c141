/*
 * Shows the signed-in user's tours in a list and lets the user delete one, refresh the list or add
 * a tour. The activity asks MyTouringPresenterImp for data, and results come back only as EventBus
 * events handled by the @Subscribe methods, so it must stay registered from onCreate to onDestroy.
 * The list field is the same object the current MyTouringAdapter displays, so removing from it in
 * tourDeleted also removes the row the adapter shows. The list loads on every onStart and on each
 * pull-to-refresh.
 */
package app.com.r2ina.activities.MyTouringPackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.MyTouringDataModel;
import app.com.r2ina.activities.AddTourPackage.AddTourActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyTouringActivity extends AppCompatActivity implements PullRefreshLayout.OnRefreshListener {

    SharedPreferences preferences;
    /**
     * Empty until onCreate reads the stored user id; it stays empty if none was saved, and that
     * empty id is still sent in the request.
     */
    String userid="";
    /**
     * Starts empty so tourDeleted finds nothing to remove before the first load; each load
     * replaces it with the list carried by the event.
     */
    List<MyTouringDataModel> list=new ArrayList<>();
    MyTouringPresenterImp myTouringPresenterImp;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.progress)
    AVLoadingIndicatorView progress;

    @BindView(R.id.myTouringRecycler)
    RecyclerView myTouringRecycler;

    @BindView(R.id.refreshLayout)
    PullRefreshLayout refreshLayout;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_touring);
        ButterKnife.bind(this);
        // Registering here, before onStart runs, ensures the progress and result events of the
        // first load are received.
        EventBus.getDefault().register(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        myTouringRecycler.setLayoutManager(new LinearLayoutManager(this));

        title.setText("رحلاتي");
        preferences= PreferenceManager.getDefaultSharedPreferences(this);
        userid=preferences.getString("USER_ID","");

        myTouringPresenterImp=new MyTouringPresenterImp();

        refreshLayout.setOnRefreshListener(this);



    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in onCreate reloads the list each time the screen comes back
        // into view, for example after AddTourActivity closes.
        myTouringPresenterImp.getMyTouring(userid);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_tour, menu);

        // The menu item uses a TextView as its action view, so the label, styling and click
        // handling are set on that view instead of through onOptionsItemSelected.
        MenuItem menuItem=menu.findItem(R.id.addTour);
        TextView addTour=(TextView) menuItem.getActionView();
        addTour.setText("إضافة رحلة");
        addTour.setTextColor(Color.parseColor("#ffffff"));
        addTour.setPadding(0,0,20,0);
        addTour.setTextSize(12);
        // Typeface.createFromAsset reads the font file from assets each time the menu is built.
        addTour.setTypeface(Typeface.createFromAsset(getAssets(), "helveticaneueltarabic.ttf"));

        addTour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyTouringActivity.this, AddTourActivity.class));
            }
        });


        // Returning true makes the menu appear.
        return true;
    }

    @Subscribe
    public void showProgress(MyTouringEvents.ShowProgress showProgress){
        progress.setVisibility(View.VISIBLE);

    }

    @Subscribe
    public void hideProgress(MyTouringEvents.HideProgress hideProgress){
        progress.setVisibility(View.GONE);
        // Also clears the pull-to-refresh spinner, since the same event ends a refresh, a normal
        // load and a delete.
        refreshLayout.setRefreshing(false);

    }

    @Subscribe
    public void myTouringLoaded(MyTouringEvents.MyTouringLoadedEvent myTouringLoadedEvent){
        // The event's list is kept in the field and the same instance goes to a new adapter, so
        // tourDeleted can edit it in place.
        list=myTouringLoadedEvent.getList();

        MyTouringAdapter myTouringAdapter=new MyTouringAdapter(this,list);
        myTouringRecycler.setAdapter(myTouringAdapter);
    }

    @Subscribe
    public void deleteTour(MyTouringEvents.DeleteTourEvent deleteTourEvent){
        // The event's position is not used; only the item id goes to the presenter, and the row is
        // removed later, when the server confirms.
        myTouringPresenterImp.deleteTour(deleteTourEvent.getItemId());
    }

    @Subscribe
    public void tourDeleted(MyTouringEvents.TourDeletedSuccess tourDeletedSuccess){
        // The row is found by the confirmed tour's id, since other deletes or a reload may have
        // moved it since the tap.
        for (int pos=0;pos<list.size();pos++){
            if (list.get(pos).getItemid().equals(tourDeletedSuccess.getItemId())){
                list.remove(pos);
                // A match means myTouringLoaded has run and set an adapter, so getAdapter is not
                // null here; notifyItemRemoved updates only that row instead of rebinding every
                // row.
                myTouringRecycler.getAdapter().notifyItemRemoved(pos);
                // Only the first row with that id is removed.
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps events from a request still in flight from reaching this destroyed
        // activity's views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Same request as onStart; the presenter posts HideProgress on success and on failure, so
        // the refresh spinner always ends.
        myTouringPresenterImp.getMyTouring(userid);
    }
}

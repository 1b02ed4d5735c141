/*
 * Shows a grid of store or touring media that the user switches between photos and videos. The
 * full list arrives as a sticky event when the screen registers on the event bus. The handler
 * builds a presenter that filters the list by item type and posts the matches back as a filter
 * event, and that event's handler sets a fresh adapter on the grid. The two buttons rerun the
 * filter on the kept list, choosing store or touring data by the "type" extra, and swap the filled
 * and outlined drawables between them.
 */
package app.com.r2ina.activities.MediaPackage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.com.r2ina.GridAutoFit;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreMediaActivity extends AppCompatActivity {

    @BindView(R.id.imageBtn)
    Button imageBtn;
    @BindView(R.id.vedioBtn)
    Button videoBtn;
    @BindDrawable(R.drawable.round_move)
    Drawable roundMove;
    @BindDrawable(R.drawable.move_border)
    Drawable borderMove;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mediaRecycler)
    RecyclerView mediaRecycler;

    /**
     * Created anew by each sticky list handler and reused by the click handlers, so it stays null
     * until one of those list events has been delivered.
     */
    StoreMediaPresenterImp  storeMediaPresenterImp;
    /**
     * The last full store list received, kept so the buttons can refilter it without a new event;
     * touringMediaList below plays the same role for touring data.
     */
    List<StoreDetailsDataModel.PhotosListBean> mediaList = new ArrayList<>();
    List<TouringDetailsDataModel.PhotosListBean> touringMediaList = new ArrayList<>();

    /**
     * The click handlers pick touring data only when this equals "touring"; any other value,
     * including the empty default when the intent has no extras, picks store data.
     */
    String type = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_media);
        // Binding must happen before registering, because registering can deliver a sticky list at
        // once and its handler touches the bound views and drawables.
        ButterKnife.bind(this);
        title.setText("الصور");
        if(getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("type","");
        }
        // Registering also hands over the latest sticky list events, so the handlers below may run
        // during this call.
        EventBus.getDefault().register(this);
    }
    /**
     * Sticky, so a list posted before this screen existed is still delivered; runs on the main
     * thread because it changes views. It always starts in photo mode: it filters for "photo" and
     * styles the photo button as selected and the video button as outlined.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void mediaDataLoaded(StoreMediaEvents.MediaListEvent mediaListEvent)
    {
        mediaList = mediaListEvent.getList();
        storeMediaPresenterImp = new StoreMediaPresenterImp();
        mediaRecycler.setLayoutManager(new GridLayoutManager(StoreMediaActivity.this, GridAutoFit.getNumOfColumns(this)));
        storeMediaPresenterImp.setPhotoList(mediaList,"photo");
        imageBtn.setBackground(roundMove);
        imageBtn.setTextColor(Color.parseColor("#ffffff"));
        videoBtn.setBackground(borderMove);
        videoBtn.setTextColor(Color.parseColor("#000000"));

    }
    /**
     * Touring counterpart of mediaDataLoaded, with the same photo-first start and button styling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void touringMediaDataLoaded(StoreMediaEvents.TouringMediaListEvent touringMediaListEvent)
    {
        touringMediaList = touringMediaListEvent.getList();
        storeMediaPresenterImp = new StoreMediaPresenterImp();
        mediaRecycler.setLayoutManager(new GridLayoutManager(StoreMediaActivity.this, GridAutoFit.getNumOfColumns(this)));
        storeMediaPresenterImp.setPhotoTouringList(touringMediaList,"photo");
        imageBtn.setBackground(roundMove);
        imageBtn.setTextColor(Color.parseColor("#ffffff"));
        videoBtn.setBackground(borderMove);
        videoBtn.setTextColor(Color.parseColor("#000000"));

    }
    /**
     * Refilters the kept list for "photo" through the existing presenter, then restores the photo
     * title and marks this button as the selected one.
     */
    @OnClick(R.id.imageBtn)
    public void imageBtnClick(View view)
    {
        if(type.equals("touring"))
        {
            storeMediaPresenterImp.setPhotoTouringList(touringMediaList,"photo");
        }else {
            storeMediaPresenterImp.setPhotoList(mediaList, "photo");
        }
        title.setText("الصور");
        imageBtn.setBackground(roundMove);
        imageBtn.setTextColor(Color.parseColor("#ffffff"));
        videoBtn.setBackground(borderMove);
        videoBtn.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Mirror of imageBtnClick: filters for "video", sets the video title and swaps the two button
     * styles the other way.
     */
    @OnClick(R.id.vedioBtn)
    public void vedioBtnClick(View view)
    {
        if(type.equals("touring"))
        {
            storeMediaPresenterImp.setPhotoTouringList(touringMediaList,"video");
        }else {
            storeMediaPresenterImp.setPhotoList(mediaList, "video");
        }
        title.setText("الفيديوهات");
        videoBtn.setBackground(roundMove);
        videoBtn.setTextColor(Color.parseColor("#ffffff"));
        imageBtn.setBackground(borderMove);
        imageBtn.setTextColor(Color.parseColor("#000000"));

    }
    /**
     * Declared without a thread mode, so it runs on the posting thread; the presenter posts while
     * still inside the handlers and clicks above, which run on the main thread. Each result gets a
     * new adapter instead of updating the old one.
     */
    @Subscribe
    public void filterdMedia(StoreMediaEvents.FilterMediaEvent filterMediaEvent)
    {
        MediaRecyclerAdapter mediaRecyclerAdapter = new MediaRecyclerAdapter(StoreMediaActivity.this,filterMediaEvent.getFilterList());
        mediaRecycler.setAdapter(mediaRecyclerAdapter);

    }
    @Subscribe
    public void filterdTouringMedia(StoreMediaEvents.FilterTouringMediaEvent filterMediaEvent)
    {
        MediaTouringRecyclerAdapter mediaTouringRecyclerAdapter = new MediaTouringRecyclerAdapter(StoreMediaActivity.this,filterMediaEvent.getFilterList());
        mediaRecycler.setAdapter(mediaTouringRecyclerAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once the user leaves, clears the media lists, so a later screen does not receive them
        // again. A rotation keeps them for the new instance.
        if (isFinishing()) {
            EventBus.getDefault().removeStickyEvent(StoreMediaEvents.MediaListEvent.class);
            EventBus.getDefault().removeStickyEvent(StoreMediaEvents.TouringMediaListEvent.class);
        }
        EventBus.getDefault().unregister(this);

    }
}

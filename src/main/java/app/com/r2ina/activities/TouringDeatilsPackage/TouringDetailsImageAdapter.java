/*
 * Lists a tour's photos as details_image_row rows, each loaded from its URL with Picasso. A tap on
 * any photo puts the adapter's whole list into a TouringMediaListEvent and posts it sticky on the
 * default EventBus. It then starts StoreMediaActivity with type "touring". The sticky post comes
 * first, so the event is already held when the new screen subscribes.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.activities.MediaPackage.StoreMediaActivity;
import app.com.r2ina.activities.MediaPackage.StoreMediaEvents;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The tour's photos strip. A tap posts the whole media list sticky and opens the media screen in
 * its "touring" mode.
 */
public class TouringDetailsImageAdapter extends RecyclerView.Adapter<TouringDetailsImageAdapter.MyHolder> {

    Context context;
    /**
     * May be null. Only getItemCount guards against that, and a count of 0 means onBindViewHolder
     * and onClick never index it.
     */
    List<TouringDetailsDataModel.PhotosListBean> list;

    public TouringDetailsImageAdapter(Context context, List<TouringDetailsDataModel.PhotosListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.details_image_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Picasso.with(context)
                .load(list.get(position).getPhoto())
                .placeholder(R.drawable.place)
                .fit()
                .into(holder.detailsImage);
    }

    @Override
    public int getItemCount() {
        // The details screen hands a missing photosList over as null.
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.detailsImage)
        ImageView detailsImage;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The tapped position is not sent. The receiver gets the full list, which is the same
            // reference the adapter holds.
            StoreMediaEvents.TouringMediaListEvent mediaListEvent = new StoreMediaEvents().getTouringMediaListEvent();
            mediaListEvent.setList(list);
            // postSticky keeps the latest event of this class until it is replaced or removed, so
            // a subscriber that registers later still receives it.
            EventBus.getDefault().postSticky(mediaListEvent);
            Intent intent = new Intent(context, StoreMediaActivity.class);
            // The intent carries only this type. The photos reach the media screen only through
            // the sticky event.
            intent.putExtra("type", "touring");
            context.startActivity(intent);
        }
    }
}

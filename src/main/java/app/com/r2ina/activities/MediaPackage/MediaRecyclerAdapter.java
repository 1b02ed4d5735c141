package app.com.r2ina.activities.MediaPackage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.activities.ImageSliderPackage.ImageSliderActivity;
import app.com.r2ina.activities.ImageSliderPackage.ImagesEvents;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The media grid (photos or videos, already filtered). A photo opens the slider with the shown
 * photos; a video plays its link in YouTubeActivity.
 */
public class MediaRecyclerAdapter extends RecyclerView.Adapter<MediaRecyclerAdapter.MyHolder> {

    Context context;
    List<StoreDetailsDataModel.PhotosListBean> list;

    public MediaRecyclerAdapter(Context context, List<StoreDetailsDataModel.PhotosListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.media_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Picasso.with(context)
                .load(list.get(position).getPhoto())
                .placeholder(R.drawable.place)
                .fit()
                .into(holder.mediaImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.mediaImage)
        ImageView mediaImage;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            StoreDetailsDataModel.PhotosListBean item = list.get(getAdapterPosition());
            if ("video".equals(item.getItemtype())) {
                Intent intent = new Intent(context, YouTubeActivity.class);
                intent.putExtra("url", item.getVideo());
                context.startActivity(intent);
            } else {
                ImagesEvents.MediaEvents event = new ImagesEvents().getMediaEvents();
                // A copy: the shown list is the media model's filter list, refilled on each tab
                // switch.
                event.setList(new ArrayList<>(list));
                EventBus.getDefault().postSticky(event);
                context.startActivity(new Intent(context, ImageSliderActivity.class));
            }
        }
    }
}

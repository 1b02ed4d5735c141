/*
 * Shows a tour's media items in images_ids_row rows, each with a delete icon. Picasso loads an
 * item from a local File when its itemtype is "gallery", and treats its photo string as a URL
 * otherwise. A delete tap posts a DeleteEvent on the default EventBus with the row's position, the
 * item's photoid and this adapter's type. The adapter removes nothing itself, so the subscriber
 * must change the list and notify the adapter.
 */
package app.com.r2ina.activities.UpdateTourPackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The tour's photos (or videos, by their thumbnails), each with a delete icon. Items with itemtype
 * "gallery" were just picked and hold a file path instead of a URL.
 */
public class ImagesIdsAdapter extends RecyclerView.Adapter<ImagesIdsAdapter.MyHolder> {

    Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it without a guard. The caller's own
     * list object is kept, so removals the caller makes show up here after a notify call.
     */
    List<TouringDetailsDataModel.PhotosListBean> list;
    /**
     * "photo" or "video": tells UpdateTourActivity which list and recycler a deletion belongs to.
     */
    String type;

    public ImagesIdsAdapter(Context context, List<TouringDetailsDataModel.PhotosListBean> list, String type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.images_ids_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        TouringDetailsDataModel.PhotosListBean item = list.get(position);
        // Calling equals on the literal keeps a null itemtype on the URL branch instead of
        // throwing.
        if ("gallery".equals(item.getItemtype())) {
            // For picked items, getPhoto() holds a file path, so it is wrapped in a File before
            // loading.
            Picasso.with(context).load(new File(item.getPhoto())).placeholder(R.drawable.place).fit().into(holder.idsImage);
        } else {
            Picasso.with(context).load(item.getPhoto()).placeholder(R.drawable.place).fit().into(holder.idsImage);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.idsImage)
        ImageView idsImage;

        @BindView(R.id.deleteIcon)
        ImageView deleteIcon;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.deleteIcon)
        public void deleteClick(View view) {
            UpdateTourEvents.DeleteEvent deleteEvent = new UpdateTourEvents().getDeleteEvent();
            // Read at click time, so it reflects rows removed since this holder was bound.
            deleteEvent.setPos(getAdapterPosition());
            // pos and itemId are read at the same position, so the subscriber can remove the row
            // by index and report the item by id.
            deleteEvent.setItemId(list.get(getAdapterPosition()).getPhotoid());
            deleteEvent.setRecyclerType(type);
            EventBus.getDefault().post(deleteEvent);
        }
    }
}

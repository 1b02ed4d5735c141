/*
 * Shows a list of tours in a RecyclerView, one touring_cats_row per list element. Picasso loads
 * each row's photo, and the row also shows the tour's title, description and rating. The list is
 * held by reference and indexed by adapter position, so any change to it must be followed by a
 * notify call. A tap on a row starts TouringDetailsActivity with the item's itemid and title as
 * extras. A tap on the report icon posts a ReportClick event carrying the item's itemid on the
 * default EventBus.
 */
package app.com.r2ina.activities.TouringCateogryPackage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringCatsDataModel;
import app.com.r2ina.activities.TouringDeatilsPackage.TouringDetailsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One row per tour with picture, title, description and rating, plus a report icon.
 */
public class TouringCateogryAdapter extends RecyclerView.Adapter<TouringCateogryAdapter.MyHolder> {

    /**
     * Used to inflate rows, to give Picasso its context and to call startActivity.
     */
    Context context;
    /**
     * Must be non-null, because getItemCount calls size() on it without a check.
     */
    List<TouringCatsDataModel> list;

    public TouringCateogryAdapter(Context context, List<TouringCatsDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout params are resolved.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.touring_cats_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The placeholder shows while the photo loads. fit() scales the image to the ImageView's
        // measured size, which delays the request until layout.
        Picasso.with(context)
                .load(list.get(position).getPhoto())
                .placeholder(R.drawable.place)
                .fit()
                .into(holder.tourImage);
        holder.tourName.setText(list.get(position).getTitle());
        holder.tourDescription.setText(list.get(position).getDescription());
        holder.tourRating.setRating(list.get(position).getRating());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clicking the row opens the tour's details; the report icon asks the activity for a report
     * dialog.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tourImage)
        ImageView tourImage;

        @BindView(R.id.tourName)
        TextView tourName;

        @BindView(R.id.tourDescription)
        TextView tourDescription;

        @BindView(R.id.tourRating)
        RatingBar tourRating;

        @BindView(R.id.reportImage)
        ImageView reportImage;

        public MyHolder(View itemView) {
            super(itemView);
            // Creates MyHolder_ViewBinding, which fills the @BindView fields and hooks reportClick
            // to the report icon. The row itself listens for every other tap.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @OnClick(R.id.reportImage)
        public void reportClick(View view) {
            TouringCateogryEvents.ReportClick reportClick = new TouringCateogryEvents().getReportClick();
            // getAdapterPosition gives the row's position at the moment of the tap, so the item
            // still matches the list after rows above it were inserted or removed.
            reportClick.setItemid(list.get(getAdapterPosition()).getItemid());
            // If no subscriber is registered, the event has no effect.
            EventBus.getDefault().post(reportClick);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, TouringDetailsActivity.class);
            // The keys "itemid" and "title" must match the keys TouringDetailsActivity reads from
            // its intent.
            intent.putExtra("itemid", list.get(getAdapterPosition()).getItemid());
            intent.putExtra("title", list.get(getAdapterPosition()).getTitle());
            context.startActivity(intent);
        }
    }
}

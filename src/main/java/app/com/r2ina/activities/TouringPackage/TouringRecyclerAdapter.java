/*
 * Shows tour categories, one touring_row per list element, with its photo and title. A tap builds
 * the category's item-list URL from SingletonRetrofit.BASE_URL and the category's catid. It then
 * starts TouringCateogryActivity with that URL and the title, so the next screen receives the full
 * URL rather than just the id.
 */
package app.com.r2ina.activities.TouringPackage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.activities.TouringCateogryPackage.TouringCateogryActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of tour categories; a cell opens that category's tours.
 */
public class TouringRecyclerAdapter extends RecyclerView.Adapter<TouringRecyclerAdapter.MyHolder> {

    Context context;
    /**
     * May be null, as getItemCount allows. Rows are bound and clicked only for positions below the
     * count, so with a null list nothing indexes it.
     */
    List<TouringDataModel> list;

    public TouringRecyclerAdapter(Context context, List<TouringDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.touring_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The placeholder shows until the photo arrives. fit() waits for the cell's measured size
        // before loading.
        Picasso.with(context)
                .load(list.get(position).getPhoto())
                .placeholder(R.drawable.place)
                .fit()
                .into(holder.touringCatImage);
        holder.touringCatTitle.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // TouringActivity passes the response body as is, null when the reply had none.
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.touringCatImage)
        ImageView touringCatImage;

        @BindView(R.id.touringCatTitle)
        TextView touringCatTitle;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, TouringCateogryActivity.class);
            intent.putExtra("title", list.get(getAdapterPosition()).getTitle());
            // Example: catid "7" gives BASE_URL + "api.php?mod=touringitems&catid=7". The
            // concatenation adds no separator, so BASE_URL must already end with one.
            intent.putExtra("url", SingletonRetrofit.BASE_URL + "api.php?mod=touringitems&catid=" + list.get(getAdapterPosition()).getCatid());
            context.startActivity(intent);
        }
    }
}

package app.com.r2ina.activities.StoresActivityPackage;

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
import app.com.r2ina.RetrofitModel.StoresDataModel;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.activities.StoreDetailsPackage.StoreDetailsActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One row per store with picture, title, description and rating; a row opens the store's details.
 */
public class StoresRecyclerAdapter extends RecyclerView.Adapter<StoresRecyclerAdapter.MyHolder> {

    Context context;
    List<StoresDataModel> list;

    public StoresRecyclerAdapter(Context context, List<StoresDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.stores_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        Picasso.with(context)
                .load(list.get(position).getPhoto())
                .placeholder(R.drawable.place)
                .fit()
                .into(holder.storeImage);
        holder.storeTitle.setText(list.get(position).getTitle());
        holder.storeDesc.setText(list.get(position).getDescription());
        holder.storeRating.setRating(list.get(position).getRating());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.storeImage)
        ImageView storeImage;

        @BindView(R.id.storeTitle)
        TextView storeTitle;

        @BindView(R.id.storeDesc)
        TextView storeDesc;

        @BindView(R.id.storeRating)
        RatingBar storeRating;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(context, StoreDetailsActivity.class);
            intent.putExtra("url", SingletonRetrofit.BASE_URL + "api.php?mod=marketitem&itemid=" + list.get(getAdapterPosition()).getItemid());
            context.startActivity(intent);
        }
    }
}

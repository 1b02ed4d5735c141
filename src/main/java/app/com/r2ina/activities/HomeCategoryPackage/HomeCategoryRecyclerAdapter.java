/*
 * Binds a list of HomeCatsDataModel to row views. Each bind loads the photo with Picasso over a
 * placeholder and sets the title. A click builds an intent from the clicked item: position 0
 * passes title, photo and description to TouringActivity. Any other position passes
 * StoresListActivity a ready-built store-list URL for that category and the city read in the
 * constructor.
 */
package app.com.r2ina.activities.HomeCategoryPackage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.HomeCatsDataModel;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.activities.StoresActivityPackage.StoresListActivity;
import app.com.r2ina.activities.TouringPackage.TouringActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Home grid of categories, one picture and title per cell. Cell 0 (full width) is the tours
 * section; the others open that category's stores in the stored city.
 */
public class HomeCategoryRecyclerAdapter extends RecyclerView.Adapter<HomeCategoryRecyclerAdapter.MyHolder> {

    Context context;
    /**
     * This is the caller's list object itself; getItemCount, binding and clicks all read it live.
     */
    List<HomeCatsDataModel> list;
    String cityId;

    public HomeCategoryRecyclerAdapter(Context context, List<HomeCatsDataModel> list) {
        this.context = context;
        this.list = list;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // CITY_ID is read once here and is empty when absent. A city changed later is not seen by
        // this adapter.
        cityId = preferences.getString("CITY_ID", "");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.home_category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // fit() resizes the image to the ImageView's measured size, and the placeholder shows
        // until the photo loads.
        Picasso.with(context)
                .load(list.get(position).getPhoto())
                .placeholder(R.drawable.place)
                .fit()
                .into(holder.homeCatImage);
        holder.homeCatTitle.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.homeCatImage)
        ImageView homeCatImage;

        @BindView(R.id.homeCatTitle)
        TextView homeCatTitle;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // There is one listener per holder, and the position is resolved at click time, so a
            // recycled holder opens the item it now shows.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            HomeCatsDataModel item = list.get(getAdapterPosition());
            Intent intent;
            if (getAdapterPosition() == 0) {
                intent = new Intent(context, TouringActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("photo", item.getPhoto());
                intent.putExtra("desc", item.getDesc());
            } else {
                intent = new Intent(context, StoresListActivity.class);
                intent.putExtra("title", item.getTitle());
                // For example, catid 7 with cityId 3 gives BASE_URL followed by
                // api.php?mod=marketitems&catid=7&country=3. With no stored city, the URL ends in
                // country= with no value.
                intent.putExtra("url", SingletonRetrofit.BASE_URL + "api.php?mod=marketitems&catid=" + item.getCatid() + "&country=" + cityId);
            }
            context.startActivity(intent);
        }
    }
}

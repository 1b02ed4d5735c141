/*
 * Inflates ads_row for each visible position and loads the matching ad's photo into it with
 * Picasso, placeholder first, scaled to the view. The list is kept by reference, so replacing its
 * contents needs a notify call before the strip changes.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.NewsDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Endless ads strip: it reports Integer.MAX_VALUE rows and position p shows ad p % size, so the
 * screens can start it near the end and scroll back towards 0.
 */
public class AdsHorizontalScrollAdapter extends RecyclerView.Adapter<AdsHorizontalScrollAdapter.MyHolder> {

    Context context;
    List<NewsDataModel> list;

    public AdsHorizontalScrollAdapter(Context context, List<NewsDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.ads_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // position % list.size() folds the huge position range onto the list: with three ads,
        // position 7 shows ad 1 and position 2147483646 shows ad 0.
        Picasso.with(context)
                .load(list.get(position % list.size()).getPhoto())
                .placeholder(R.drawable.place)
                .fit()
                .into(holder.adImage);
    }

    @Override
    public int getItemCount() {
        // An empty list reports no rows, which also keeps onBindViewHolder from taking a modulo by
        // zero.
        return list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adImage)
        ImageView adImage;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

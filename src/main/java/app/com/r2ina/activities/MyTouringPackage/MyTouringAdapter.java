/*
 * Displays each tour as a row with photo, title, description and rating, and turns taps into
 * actions. A row tap opens TouringDetailsActivity and the edit image opens UpdateTourActivity,
 * both with the tour's item id. The delete image only posts a DeleteTourEvent, leaving the server
 * call and the row removal to MyTouringActivity. The list is the activity's own instance, so
 * removals made there show here once the activity notifies the adapter.
 */
package app.com.r2ina.activities.MyTouringPackage;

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
import app.com.r2ina.RetrofitModel.MyTouringDataModel;
import app.com.r2ina.RoundedCornersTransform;
import app.com.r2ina.activities.TouringDeatilsPackage.TouringDetailsActivity;
import app.com.r2ina.activities.UpdateTourPackage.UpdateTourActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTouringAdapter extends RecyclerView.Adapter<MyTouringAdapter.MyHolder> {

    Context context;
    /**
     * Same object as MyTouringActivity.list and never copied, so getItemCount follows the
     * activity's removals.
     */
    List<MyTouringDataModel> list;

    public MyTouringAdapter(Context context, List<MyTouringDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.my_touring_row,parent,false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The placeholder shows while the photo loads; fit() waits until the ImageView is measured
        // and scales the image to its size.
        Picasso.with(context)
                .load(list.get(position).getPhoto())
                .placeholder(R.drawable.place)
                .transform(new RoundedCornersTransform(5,0))
                .fit()
                .into(holder.myTourImageView);

        holder.tourTitle.setText(list.get(position).getTitle());
        holder.tourDesc.setText(list.get(position).getDescription());
        holder.ratingBar.setRating(list.get(position).getRating());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.myTourImage)
        ImageView myTourImageView;

        @BindView(R.id.tourTitle)
        TextView tourTitle;

        @BindView(R.id.tourDesc)
        TextView tourDesc;

        @BindView(R.id.rating)
        RatingBar ratingBar;

        @BindView(R.id.editImage)
        ImageView editImageView;

        @BindView(R.id.deleteImage)
        ImageView deleteImageView;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The whole row is clickable; taps on the edit and delete images go to their own
            // listeners and do not also open the details screen.
            itemView.setOnClickListener(this);
        }


        @OnClick(R.id.deleteImage)
        public void deleteClick(View view){
            // The event classes are inner classes, so creating one needs a MyTouringEvents
            // instance.
            MyTouringEvents.DeleteTourEvent deleteTourEvent=new MyTouringEvents().getDeleteTourEvent();
            // The position is read at tap time, not at bind time, so it reflects rows already
            // removed above this one.
            deleteTourEvent.setPos(getAdapterPosition());
            deleteTourEvent.setItemId(list.get(getAdapterPosition()).getItemid());
            EventBus.getDefault().post(deleteTourEvent);
        }

        @OnClick(R.id.editImage)
        public void editClick(View view){
            Intent intent=new Intent(context, UpdateTourActivity.class);
            intent.putExtra("itemid",list.get(getAdapterPosition()).getItemid());
            context.startActivity(intent);
        }

        @Override
        public void onClick(View view) {
            Intent intent=new Intent(context, TouringDetailsActivity.class);
            intent.putExtra("itemid",list.get(getAdapterPosition()).getItemid());
            intent.putExtra("title",list.get(getAdapterPosition()).getTitle());
            context.startActivity(intent);
        }
    }
}

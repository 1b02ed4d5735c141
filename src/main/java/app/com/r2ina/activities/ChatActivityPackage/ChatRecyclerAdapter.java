/*
 * Shows chat messages in two row layouts. getItemViewType compares each sender with the stored
 * USER_ID, onCreateViewHolder inflates the own-row or friend-row layout for that type, and
 * onBindViewHolder fills photo, decoded text, time and name. It keeps the caller's list object, so
 * items the activity appends appear after notifyItemInserted.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.EncodeAndDecodeString.EncodeDecodeString;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.ChatDataModel;
import app.com.r2ina.RoundedCornersTransform;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ChatRecyclerAdapter extends RecyclerView.Adapter<ChatRecyclerAdapter.MyHolder> {
    List<ChatDataModel> list;
    Context context;
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    int me=1;
    int friend =2;
    SharedPreferences preferences;
    String userId;
    public ChatRecyclerAdapter(Context context , List<ChatDataModel> list) {
        this.context=context;
        this.list=list;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The id is read once, so a later change in preferences does not affect this adapter.
        userId = preferences.getString("USER_ID","");
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return  viewType==me? new MyHolder(LayoutInflater.from(context).inflate(R.layout.my_chat_row,parent,false)):
                  new MyHolder(LayoutInflater.from(context).inflate(R.layout.friend_chat_row,parent,false));
       }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
            Picasso.with(context).load(list.get(position).getUserphoto()).transform(new RoundedCornersTransform(20, 0)).into(holder.chatImage);
            holder.chatMsg.setText(EncodeDecodeString.decodeString(list.get(position).getMessage()));
            // Expects a date, a space, then time. A part after the first space of "14:05:33" shows
            // as "14:05".
            String[] timeArr=list.get(position).getDatecreate().split(" ")[1].split(":");
            holder.chatTime.setText(timeArr[0]+":"+timeArr[1]);
            holder.chatName.setText(list.get(position).getUsername());
    }

    @Override
    public int getItemViewType(int position) {
        // With the empty default id, only messages whose sender is empty use the own-row layout.
        return list.get(position).getSender().equals(userId)? me:friend;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.chatImage)
        ImageView chatImage;
        @BindView(R.id.chatMsg)
        TextView chatMsg;
        @BindView(R.id.chatTime)
        TextView chatTime;
        @BindView(R.id.chatName)
        TextView chatName;
        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}

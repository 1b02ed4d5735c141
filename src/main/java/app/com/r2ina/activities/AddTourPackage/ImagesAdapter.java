/*
 * Inflates each row from images_row and uses Picasso to fill it from the picked Image's path on
 * disk. The image is scaled to the view's size, with a placeholder while it loads. The adapter
 * keeps the caller's list itself, not a copy, so changes to that list need a notify call before
 * the rows update.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.com.r2ina.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.darsh.multipleimageselect.models.Image;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the pictures picked in the album picker, read from their files.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyHolder> {

    Context context;
    ArrayList<Image> list;

    public ImagesAdapter(Context context, ArrayList<Image> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.images_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // fit() waits until the ImageView is measured and decodes the file at that size, which
        // keeps large photos from taking full-resolution memory.
        Picasso.with(context)
                .load(new File(list.get(position).path))
                .placeholder(R.drawable.place)
                .fit()
                .into(holder.pickedImage);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pickedImage)
        ImageView pickedImage;

        public MyHolder(View itemView) {
            super(itemView);
            // Binds pickedImage through ImagesAdapter$MyHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}

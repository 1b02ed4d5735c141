/*
 * Connects a tour row's views to the fields of MyTouringAdapter.MyHolder and routes taps on the
 * delete and edit images to its deleteClick and editClick. MyHolder's constructor reaches it
 * through ButterKnife.bind. unbind undoes every field assignment and listener, so the row's views
 * no longer call into the holder.
 */
package app.com.r2ina.activities.MyTouringPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyTouringAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyTouringAdapter.MyHolder target;

  /**
   * Kept so unbind can remove the click listener set on the delete image.
   */
  private View deleteImageView;

  private View editImageView;

  @UiThread
  public MyTouringAdapter$MyHolder_ViewBinding(final MyTouringAdapter.MyHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the row layout lacks this id, so a
    // missing view fails at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.deleteImage, "field 'deleteImageView' and method 'deleteClick'");
    target.deleteImageView = Utils.castView(view, R.id.deleteImage, "field 'deleteImageView'", ImageView.class);
    deleteImageView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first has been handled,
    // so a quick double tap posts a single delete event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editImage, "field 'editImageView' and method 'editClick'");
    target.editImageView = Utils.castView(view, R.id.editImage, "field 'editImageView'", ImageView.class);
    editImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editClick(p0);
      }
    });
    // findRequiredViewAsType does in one step the lookup and type check done separately above for
    // the two clickable images.
    target.myTourImageView = Utils.findRequiredViewAsType(source, R.id.myTourImage, "field 'myTourImageView'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.tourTitle = Utils.findRequiredViewAsType(source, R.id.tourTitle, "field 'tourTitle'", TextView.class);
    target.tourDesc = Utils.findRequiredViewAsType(source, R.id.tourDesc, "field 'tourDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTouringAdapter.MyHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteImageView = null;
    target.editImageView = null;
    target.myTourImageView = null;
    target.ratingBar = null;
    target.tourTitle = null;
    target.tourDesc = null;

    // The listeners themselves are removed, not just the references, because the views still hold
    // them and each one captures the holder.
    deleteImageView.setOnClickListener(null);
    deleteImageView = null;
    editImageView.setOnClickListener(null);
    editImageView = null;
  }
}

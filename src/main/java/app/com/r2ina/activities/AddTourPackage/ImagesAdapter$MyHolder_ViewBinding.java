/*
 * The constructor looks up the required pickedImage view in the row and assigns it to the holder.
 * unbind() nulls that field and drops the holder, and a second unbind() throws
 * IllegalStateException.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills MyHolder's view fields from the row layout. ButterKnife.bind in MyHolder's constructor
 * creates it.
 */
public class ImagesAdapter$MyHolder_ViewBinding implements Unbinder {
  private ImagesAdapter.MyHolder target;

  @UiThread
  public ImagesAdapter$MyHolder_ViewBinding(ImagesAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks pickedImage or it is not an ImageView.
    target.pickedImage = Utils.findRequiredViewAsType(source, R.id.pickedImage, "field 'pickedImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickedImage = null;
  }
}

/*
 * The constructor finds the required adImage view in the row and assigns it to the holder.
 * unbind() clears that field and the target, and a repeated unbind() throws IllegalStateException.
 */
package app.com.r2ina.activities.ChatActivityPackage;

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
public class AdsHorizontalScrollAdapter$MyHolder_ViewBinding implements Unbinder {
  private AdsHorizontalScrollAdapter.MyHolder target;

  @UiThread
  public AdsHorizontalScrollAdapter$MyHolder_ViewBinding(AdsHorizontalScrollAdapter.MyHolder target, View source) {
    this.target = target;

    // Fails at once with an exception naming adImage when the row has no ImageView with that id.
    target.adImage = Utils.findRequiredViewAsType(source, R.id.adImage, "field 'adImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsHorizontalScrollAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImage = null;
  }
}

/*
 * Looks up the single ImageView of a photo row and stores it in the holder. unbind() clears it and
 * throws if it is called a second time.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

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
public class TouringDetailsImageAdapter$MyHolder_ViewBinding implements Unbinder {
  private TouringDetailsImageAdapter.MyHolder target;

  @UiThread
  public TouringDetailsImageAdapter$MyHolder_ViewBinding(TouringDetailsImageAdapter.MyHolder target, View source) {
    this.target = target;

    // Throws, quoting the field name, if the row has no detailsImage or that view is not an
    // ImageView.
    target.detailsImage = Utils.findRequiredViewAsType(source, R.id.detailsImage, "field 'detailsImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouringDetailsImageAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind() fail at the check above.
    this.target = null;

    target.detailsImage = null;
  }
}

package app.com.r2ina.activities.StoreDetailsPackage;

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
public class StoreDetailsImageAdapter$MyHolder_ViewBinding implements Unbinder {
  private StoreDetailsImageAdapter.MyHolder target;

  @UiThread
  public StoreDetailsImageAdapter$MyHolder_ViewBinding(StoreDetailsImageAdapter.MyHolder target, View source) {
    this.target = target;

    target.detailsImage = Utils.findRequiredViewAsType(source, R.id.detailsImage, "field 'detailsImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailsImageAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsImage = null;
  }
}

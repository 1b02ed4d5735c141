package app.com.r2ina.activities.StoresActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills MyHolder's view fields from the row layout. ButterKnife.bind in MyHolder's constructor
 * creates it.
 */
public class StoresRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private StoresRecyclerAdapter.MyHolder target;

  @UiThread
  public StoresRecyclerAdapter$MyHolder_ViewBinding(StoresRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    target.storeImage = Utils.findRequiredViewAsType(source, R.id.storeImage, "field 'storeImage'", ImageView.class);
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.storeTitle, "field 'storeTitle'", TextView.class);
    target.storeDesc = Utils.findRequiredViewAsType(source, R.id.storeDesc, "field 'storeDesc'", TextView.class);
    target.storeRating = Utils.findRequiredViewAsType(source, R.id.storeRating, "field 'storeRating'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeImage = null;
    target.storeTitle = null;
    target.storeDesc = null;
    target.storeRating = null;
  }
}

/*
 * Looks up a category cell's image and title in the row view and stores them in the holder.
 * unbind() nulls both and throws if the binding was already cleared. No click listener is attached
 * here, because the holder sets its own listener on the whole row.
 */
package app.com.r2ina.activities.TouringPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills MyHolder's view fields from the row layout. ButterKnife.bind in MyHolder's constructor
 * creates it.
 */
public class TouringRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private TouringRecyclerAdapter.MyHolder target;

  @UiThread
  public TouringRecyclerAdapter$MyHolder_ViewBinding(TouringRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, when the id is missing or the view has a
    // different type.
    target.touringCatImage = Utils.findRequiredViewAsType(source, R.id.touringCatImage, "field 'touringCatImage'", ImageView.class);
    target.touringCatTitle = Utils.findRequiredViewAsType(source, R.id.touringCatTitle, "field 'touringCatTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouringRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that the check above catches a repeated call.
    this.target = null;

    target.touringCatImage = null;
    target.touringCatTitle = null;
  }
}

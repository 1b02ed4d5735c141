/*
 * Assigns the category row's image and title views into a MyHolder, looking them up from the row's
 * root view; either id missing or of another type throws. unbind() nulls both fields and throws if
 * it is called twice.
 */
package app.com.r2ina.activities.HomeCategoryPackage;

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
public class HomeCategoryRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Set while bound; null after unbind() marks the bindings as cleared.
   */
  private HomeCategoryRecyclerAdapter.MyHolder target;

  @UiThread
  public HomeCategoryRecyclerAdapter$MyHolder_ViewBinding(HomeCategoryRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    // Lookups start at the row's own view, so each holder finds only the views of its own row.
    target.homeCatImage = Utils.findRequiredViewAsType(source, R.id.homeCatImage, "field 'homeCatImage'", ImageView.class);
    target.homeCatTitle = Utils.findRequiredViewAsType(source, R.id.homeCatTitle, "field 'homeCatTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeCatImage = null;
    target.homeCatTitle = null;
  }
}

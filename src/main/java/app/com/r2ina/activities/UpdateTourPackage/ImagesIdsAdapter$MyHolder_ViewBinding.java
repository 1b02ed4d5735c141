/*
 * Looks up the thumbnail and delete icon in a media row and stores them in the holder. Delete-icon
 * taps go through a debouncing listener to deleteClick. unbind() nulls both fields, detaches the
 * listener, and throws when called twice.
 */
package app.com.r2ina.activities.UpdateTourPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects holder fields and the delete click method to views in the row layout.
 */
public class ImagesIdsAdapter$MyHolder_ViewBinding implements Unbinder {
  private ImagesIdsAdapter.MyHolder target;

  /**
   * Kept apart from the holder's deleteIcon field so the listener can still be detached after the
   * fields are cleared.
   */
  private View deleteIconView;

  @UiThread
  public ImagesIdsAdapter$MyHolder_ViewBinding(final ImagesIdsAdapter.MyHolder target, View source) {
    this.target = target;

    View view;
    target.idsImage = Utils.findRequiredViewAsType(source, R.id.idsImage, "field 'idsImage'", ImageView.class);
    // Found once and used for both the field and the listener. The quoted text names both in the
    // error when the id is missing.
    view = Utils.findRequiredView(source, R.id.deleteIcon, "field 'deleteIcon' and method 'deleteClick'");
    target.deleteIcon = Utils.castView(view, R.id.deleteIcon, "field 'deleteIcon'", ImageView.class);
    deleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesIdsAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idsImage = null;
    target.deleteIcon = null;

    deleteIconView.setOnClickListener(null);
    deleteIconView = null;
  }
}

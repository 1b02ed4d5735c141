/*
 * Looks up the five views of a tour row inside the given row view, stores them in the holder's
 * fields, and sends taps on the report icon to the holder's reportClick. unbind() undoes both
 * steps: it nulls the fields and removes the listener. It may run only once per binding.
 */
package app.com.r2ina.activities.TouringCateogryPackage;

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

/**
 * Connects holder fields and the report click method to views in the row layout.
 */
public class TouringCateogryAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private TouringCateogryAdapter.MyHolder target;

  /**
   * Kept apart from target.reportImage so that unbind() can still detach the listener after the
   * holder's fields are nulled.
   */
  private View reportImageView;

  @UiThread
  public TouringCateogryAdapter$MyHolder_ViewBinding(final TouringCateogryAdapter.MyHolder target,
      View source) {
    this.target = target;

    View view;
    target.tourImage = Utils.findRequiredViewAsType(source, R.id.tourImage, "field 'tourImage'", ImageView.class);
    target.tourName = Utils.findRequiredViewAsType(source, R.id.tourName, "field 'tourName'", TextView.class);
    target.tourDescription = Utils.findRequiredViewAsType(source, R.id.tourDescription, "field 'tourDescription'", TextView.class);
    target.tourRating = Utils.findRequiredViewAsType(source, R.id.tourRating, "field 'tourRating'", RatingBar.class);
    // Fetched as a plain View first because the same view serves both the field and the click
    // listener. The cast on the next line throws if the layout's reportImage is not an ImageView.
    view = Utils.findRequiredView(source, R.id.reportImage, "field 'reportImage' and method 'reportClick'");
    target.reportImage = Utils.castView(view, R.id.reportImage, "field 'reportImage'", ImageView.class);
    reportImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TouringCateogryAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tourImage = null;
    target.tourName = null;
    target.tourDescription = null;
    target.tourRating = null;
    target.reportImage = null;

    reportImageView.setOnClickListener(null);
    reportImageView = null;
  }
}

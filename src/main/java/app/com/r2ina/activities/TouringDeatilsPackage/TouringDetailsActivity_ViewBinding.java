/*
 * Finds the tour details screen's views in the activity's window and assigns them to its fields.
 * These are the title texts, image, rating bar, city, time, description, image recycler, rate
 * button and loading indicator. The menu icon and the rate button also get click listeners that
 * call menuClick and onRateBtnClick on the activity. unbind() clears every field and both
 * listeners, and a second unbind() is refused.
 */
package app.com.r2ina.activities.TouringDeatilsPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Wires TouringDetailsActivity's views and click handlers; unbind() reverses this.
 */
public class TouringDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). That null state is what rejects a repeat call.
   */
  private TouringDetailsActivity target;

  /**
   * The clickable views are kept so unbind() can detach their listeners.
   */
  private View menuTextView;

  /**
   * Like menuTextView, this is kept so that unbind() can clear the rate button's listener.
   */
  private View touringDetailsRateBtnView;

  @UiThread
  public TouringDetailsActivity_ViewBinding(TouringDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouringDetailsActivity_ViewBinding(final TouringDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.menuText, "field 'menuText' and method 'menuClick'");
    // castView turns the found View into an ImageView. It throws, quoting the field name, when the
    // layout's menuText is a different kind of view.
    target.menuText = Utils.castView(view, R.id.menuText, "field 'menuText'", ImageView.class);
    menuTextView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is handled,
    // so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final so that this anonymous listener can call back into the
        // activity.
        target.menuClick(p0);
      }
    });
    target.touringTitle = Utils.findRequiredViewAsType(source, R.id.touringTitle, "field 'touringTitle'", TextView.class);
    target.touringImage = Utils.findRequiredViewAsType(source, R.id.touringImage, "field 'touringImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The field is named ratingBar but its id is R.id.rating. The quoted text in the error names
    // the field, not the id.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // Only found here. Setting its adapter and layout manager is the activity's job.
    target.imagesRecycler = Utils.findRequiredViewAsType(source, R.id.imagesRecycler, "field 'imagesRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.touringDetails_rateBtn, "field 'touringDetails_rateBtn' and method 'onRateBtnClick'");
    target.touringDetails_rateBtn = Utils.castView(view, R.id.touringDetails_rateBtn, "field 'touringDetails_rateBtn'", Button.class);
    touringDetailsRateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateBtnClick(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouringDetailsActivity target = this.target;
    // Calling unbind() a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above sees null on any later call.
    this.target = null;

    target.menuText = null;
    target.touringTitle = null;
    target.touringImage = null;
    target.title = null;
    target.ratingBar = null;
    target.city = null;
    target.time = null;
    target.desc = null;
    target.imagesRecycler = null;
    target.touringDetails_rateBtn = null;
    target.progress = null;

    // Listeners are removed so these views stop holding references to the activity.
    menuTextView.setOnClickListener(null);
    menuTextView = null;
    touringDetailsRateBtnView.setOnClickListener(null);
    touringDetailsRateBtnView = null;
  }
}

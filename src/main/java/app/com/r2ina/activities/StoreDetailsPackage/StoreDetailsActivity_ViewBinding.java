/*
 * Attaches the store details screen's views to the activity's fields, and routes map-image clicks
 * to openMap and rate-button clicks to onRateBtnClick. Every lookup is required, so a layout that
 * lacks one of these ids or holds the wrong view type makes binding throw. unbind clears the
 * fields and both click listeners, and throws if called a second time.
 */
package app.com.r2ina.activities.StoreDetailsPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class StoreDetailsActivity_ViewBinding implements Unbinder {
  private StoreDetailsActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these two views.
   */
  private View storeDetailsMapImageView;
  private View storeDetailsRateBtnView;

  @UiThread
  public StoreDetailsActivity_ViewBinding(StoreDetailsActivity target) {
    // The decor view spans the whole window, so both the toolbar and content ids are found once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDetailsActivity_ViewBinding(final StoreDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which also checks the class; e.g. a non-TextView
    // under R.id.title throws with the quoted field name in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.storeDetailsTitle = Utils.findRequiredViewAsType(source, R.id.storeDetails_title, "field 'storeDetailsTitle'", TextView.class);
    target.storeDetailsdesc = Utils.findRequiredViewAsType(source, R.id.storeDetails_desc, "field 'storeDetailsdesc'", TextView.class);
    target.storeDetailsLow = Utils.findRequiredViewAsType(source, R.id.storeDetails_low, "field 'storeDetailsLow'", TextView.class);
    target.storeDetailsMedium = Utils.findRequiredViewAsType(source, R.id.storeDetails_medium, "field 'storeDetailsMedium'", TextView.class);
    target.storeDetailsHigh = Utils.findRequiredViewAsType(source, R.id.storeDetails_high, "field 'storeDetailsHigh'", TextView.class);
    target.storeDetailsDetailsWebView = Utils.findRequiredViewAsType(source, R.id.storeDetails_details, "field 'storeDetailsDetailsWebView'", WebView.class);
    target.storeDetailsPhone = Utils.findRequiredViewAsType(source, R.id.storeDetails_phone, "field 'storeDetailsPhone'", TextView.class);
    target.storeDetailsAddress = Utils.findRequiredViewAsType(source, R.id.storeDetails_address, "field 'storeDetailsAddress'", TextView.class);
    target.storeDetailsRecyclerImages = Utils.findRequiredViewAsType(source, R.id.storeDetails_recyclerImages, "field 'storeDetailsRecyclerImages'", RecyclerView.class);
    // Views that also get a listener use findRequiredView, then castView, so the raw View can be
    // stored for unbind and also carry the listener.
    view = Utils.findRequiredView(source, R.id.storeDetails_mapImage, "field 'storeDetailsMapImage' and method 'openMap'");
    target.storeDetailsMapImage = Utils.castView(view, R.id.storeDetails_mapImage, "field 'storeDetailsMapImage'", ImageView.class);
    storeDetailsMapImageView = view;
    // Debouncing collapses rapid repeated taps into one call, so a double tap opens the map or
    // rating screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeDetails_rateBtn, "field 'storeDetailsRateBtn' and method 'onRateBtnClick'");
    target.storeDetailsRateBtn = Utils.castView(view, R.id.storeDetails_rateBtn, "field 'storeDetailsRateBtn'", Button.class);
    storeDetailsRateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateBtnClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.storeDetailsTitle = null;
    target.storeDetailsdesc = null;
    target.storeDetailsLow = null;
    target.storeDetailsMedium = null;
    target.storeDetailsHigh = null;
    target.storeDetailsDetailsWebView = null;
    target.storeDetailsPhone = null;
    target.storeDetailsAddress = null;
    target.storeDetailsRecyclerImages = null;
    target.storeDetailsMapImage = null;
    target.storeDetailsRateBtn = null;
    target.progressBar = null;
    target.ratingBar = null;

    // The anonymous listeners capture the activity, so removing them before dropping the view
    // references leaves the views holding no link to it.
    storeDetailsMapImageView.setOnClickListener(null);
    storeDetailsMapImageView = null;
    storeDetailsRateBtnView.setOnClickListener(null);
    storeDetailsRateBtnView = null;
  }
}

/*
 * Finds the touring screen's views by id in the activity's window and stores them in its fields.
 * These are the header image, toolbar, titles, description, category recycler, progress indicator,
 * pull-to-refresh layout and search box. No listeners are set here, so unbind() only nulls the
 * fields, and it throws on a second call.
 */
package app.com.r2ina.activities.TouringPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds TouringActivity's views; unbind() reverses this.
 */
public class TouringActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind().
   */
  private TouringActivity target;

  @UiThread
  public TouringActivity_ViewBinding(TouringActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouringActivity_ViewBinding(TouringActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.touringImage = Utils.findRequiredViewAsType(source, R.id.touringImage, "field 'touringImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tourTitle = Utils.findRequiredViewAsType(source, R.id.tourTitle, "field 'tourTitle'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The field touringRecycler is bound to the id home_cat_Recycler. A layout change must keep
    // that id, not one that matches the field name.
    target.touringRecycler = Utils.findRequiredViewAsType(source, R.id.home_cat_Recycler, "field 'touringRecycler'", RecyclerView.class);
    // The field progressBar is bound to the id progress, not to an id named after the field.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
    // The lookup throws if the view under refreshLayout is not a PullRefreshLayout, for example if
    // another refresh widget is used there.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouringActivity target = this.target;
    // Calling unbind() a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so the guard rejects any later call.
    this.target = null;

    target.touringImage = null;
    target.toolbar = null;
    target.title = null;
    target.tourTitle = null;
    target.desc = null;
    target.touringRecycler = null;
    target.progressBar = null;
    target.refreshLayout = null;
    target.searchEditText = null;
  }
}

/*
 * Binds StoresListActivity's fields to views found by id under a source view, and routes the check
 * changes of the two sort radio buttons to onDownClick and onUpClick. The single-argument
 * constructor uses the activity window's decor view as the source, so it can only work after
 * setContentView has inflated the layout. unbind clears every bound field and both listeners, and
 * a second call throws IllegalStateException.
 */
package app.com.r2ina.activities.StoresActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class StoresListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker of whether the bindings have already been
   * cleared.
   */
  private StoresListActivity target;

  /**
   * The two check-box views are kept so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View downCheckBoxView;

  private View upCheckBoxView;

  @UiThread
  public StoresListActivity_ViewBinding(StoresListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoresListActivity_ViewBinding(StoresListActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has a
    // different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.storesRecycler = Utils.findRequiredViewAsType(source, R.id.storesRecycler, "field 'storesRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
    View view;
    // The view is looked up once and used both for the field and for the listener, hence the
    // separate find and cast steps.
    view = Utils.findRequiredView(source, R.id.downCheckBox, "field 'downCheckBox' and method 'onDownClick'");
    target.downCheckBox = Utils.castView(view, R.id.downCheckBox, "field 'downCheckBox'", RadioButton.class);
    downCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on; the button argument is dropped.
        target.onDownClick(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.upCheckBox, "field 'upCheckBox' and method 'onUpClick'");
    target.upCheckBox = Utils.castView(view, R.id.upCheckBox, "field 'upCheckBox'", RadioButton.class);
    upCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUpClick(p1);
      }
    });
    target.searchRelative = Utils.findRequiredViewAsType(source, R.id.search_relative, "field 'searchRelative'", RelativeLayout.class);
    target.filterRelative = Utils.findRequiredViewAsType(source, R.id.filter_relative, "field 'filterRelative'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, and the listener removal
    // below drops the views' references back to the activity that the listeners capture.
    target.title = null;
    target.storesRecycler = null;
    target.progressBar = null;
    target.downCheckBox = null;
    target.upCheckBox = null;
    target.searchRelative = null;
    target.filterRelative = null;
    target.searchEditText = null;
    target.toolbar = null;
    target.refreshLayout = null;

    ((CompoundButton) downCheckBoxView).setOnCheckedChangeListener(null);
    downCheckBoxView = null;
    ((CompoundButton) upCheckBoxView).setOnCheckedChangeListener(null);
    upCheckBoxView = null;
  }
}

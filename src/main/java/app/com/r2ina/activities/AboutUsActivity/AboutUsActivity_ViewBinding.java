/*
 * The constructor fills the activity's progress, webView and title fields by looking up required
 * views under a root view. unbind() sets them back to null and drops the target, so the binding no
 * longer holds the activity. Those fields must be non-private for this class in the same package
 * to assign them.
 */
package app.com.r2ina.activities.AboutUsActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds AboutUsActivity's progress, web view and title; unbind() reverses this.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind(); clearing it lets the activity be collected
   * even if this object lives on.
   */
  private AboutUsActivity target;

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", AVLoadingIndicatorView.class);
    // The layout id is webview while the field is webView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivity target = this.target;
    // Calling unbind() a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.webView = null;
    target.title = null;
  }
}

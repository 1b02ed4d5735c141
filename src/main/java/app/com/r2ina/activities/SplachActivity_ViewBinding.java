package app.com.r2ina.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds SplachActivity's splash image; unbind() reverses this.
 */
public class SplachActivity_ViewBinding implements Unbinder {
  private SplachActivity target;

  @UiThread
  public SplachActivity_ViewBinding(SplachActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplachActivity_ViewBinding(SplachActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it has another type.
    target.splashImage = Utils.findRequiredViewAsType(source, R.id.splashImage, "field 'splashImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplachActivity target = this.target;
    // Calling unbind() a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashImage = null;
  }
}

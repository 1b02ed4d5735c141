/*
 * Binds the catTitle text view found in a given root view to a TextSpinnerAdapter, and clears it
 * again on unbind. The root view is passed in explicitly, and unbind may run only once; a second
 * call throws.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TextSpinnerAdapter_ViewBinding implements Unbinder {
  private TextSpinnerAdapter target;

  @UiThread
  public TextSpinnerAdapter_ViewBinding(TextSpinnerAdapter target, View source) {
    this.target = target;

    // Fails with the quoted field name if the root view has no catTitle.
    target.catTitle = Utils.findRequiredViewAsType(source, R.id.catTitle, "field 'catTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextSpinnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catTitle = null;
  }
}

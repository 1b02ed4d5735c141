/*
 * Sets a ToursCatsSpinnerAdapter's catTitle to the TextView with that id inside the given view,
 * and unbind sets it back to null. Clearing target marks the binding as spent, so calling unbind
 * twice throws IllegalStateException.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ToursCatsSpinnerAdapter_ViewBinding implements Unbinder {
  private ToursCatsSpinnerAdapter target;

  @UiThread
  public ToursCatsSpinnerAdapter_ViewBinding(ToursCatsSpinnerAdapter target, View source) {
    this.target = target;

    // A root view lacking catTitle makes binding fail here, with a message naming the field.
    target.catTitle = Utils.findRequiredViewAsType(source, R.id.catTitle, "field 'catTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToursCatsSpinnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catTitle = null;
  }
}

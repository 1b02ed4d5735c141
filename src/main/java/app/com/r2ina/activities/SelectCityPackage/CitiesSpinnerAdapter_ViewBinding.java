/*
 * Binds the image and title views of one city spinner row onto a CitiesSpinnerAdapter's fields,
 * and clears them again on unbind.
 */
package app.com.r2ina.activities.SelectCityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CitiesSpinnerAdapter_ViewBinding implements Unbinder {
  private CitiesSpinnerAdapter target;

  @UiThread
  public CitiesSpinnerAdapter_ViewBinding(CitiesSpinnerAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class, so a row layout lacking either id fails here.
    target.cityImage = Utils.findRequiredViewAsType(source, R.id.cityImage, "field 'cityImage'", ImageView.class);
    target.cityTitle = Utils.findRequiredViewAsType(source, R.id.cityTitle, "field 'cityTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitiesSpinnerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityImage = null;
    target.cityTitle = null;
  }
}

/*
 * Wires the city screen's views to its fields and listeners: continue-button clicks go to
 * cityContinueClick and spinner selections go to onSpinnerItemSelected. unbind undoes both, nulls
 * the fields, and can run only once per binding.
 */
package app.com.r2ina.activities.SelectCityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class SelectActivityCity_ViewBinding implements Unbinder {
  private SelectActivityCity target;

  private View cityContinueView;
  private View citySpinnerView;

  @UiThread
  public SelectActivityCity_ViewBinding(SelectActivityCity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectActivityCity_ViewBinding(final SelectActivityCity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cityContinue, "field 'cityContinue' and method 'cityContinueClick'");
    target.cityContinue = Utils.castView(view, R.id.cityContinue, "field 'cityContinue'", Button.class);
    cityContinueView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap saves
    // and navigates only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cityContinueClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.citySpinner, "field 'citySpinner' and method 'onSpinnerItemSelected'");
    target.citySpinner = Utils.castView(view, R.id.citySpinner, "field 'citySpinner'", Spinner.class);
    // The spinner view is kept so unbind can detach the listener set on it.
    citySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the AdapterView, cast to Spinner, and the position are passed on, while the row
        // view and id are dropped; castParam fails if the view is not a Spinner.
        target.onSpinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "onSpinnerItemSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectActivityCity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityContinue = null;
    target.citySpinner = null;
    target.progressBar = null;

    cityContinueView.setOnClickListener(null);
    cityContinueView = null;
    ((AdapterView<?>) citySpinnerView).setOnItemSelectedListener(null);
    citySpinnerView = null;
  }
}

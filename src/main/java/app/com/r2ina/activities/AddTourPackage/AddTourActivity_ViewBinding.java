/*
 * Wires the views of an AddTourActivity to its fields and routes user input to its methods, then
 * undoes all of it on unbind. The constructor looks up each view by id in the source view and
 * casts it to the field's type. For the time spinner, the main, multiple and video images and the
 * add button, it also keeps the view and attaches a listener that calls back into the activity.
 * unbind may run once after construction: it nulls the activity fields and detaches those five
 * listeners.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class AddTourActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which is how a second unbind is detected.
   */
  private AddTourActivity target;

  /**
   * Each of these saved views exists only so unbind can remove the listener attached to it.
   */
  private View timeSpinnerView;

  private View mainImageView;

  private View multipleImageView;

  private View videoImageView;

  private View addTourBtnView;

  @UiThread
  public AddTourActivity_ViewBinding(AddTourActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTourActivity_ViewBinding(final AddTourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is absent from source,
    // so a layout missing any of these views stops binding at that point.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tourTitle = Utils.findRequiredViewAsType(source, R.id.tourTitle, "field 'tourTitle'", EditText.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.typeSpinner, "field 'spinnerType'", Spinner.class);
    // The view is fetched once and used both for the field and for the listener, so the listener
    // sits on the same spinner the activity reads.
    view = Utils.findRequiredView(source, R.id.timeSpinner, "field 'timeSpinner' and method 'timesSelect'");
    target.timeSpinner = Utils.castView(view, R.id.timeSpinner, "field 'timeSpinner'", Spinner.class);
    timeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected row's view and position are forwarded; the adapter view and row id are
        // dropped. onNothingSelected does nothing.
        target.timesSelect(p1, p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.tourDetails = Utils.findRequiredViewAsType(source, R.id.tourDetails, "field 'tourDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mainImage, "field 'mainImage' and method 'selectMainImage'");
    target.mainImage = Utils.castView(view, R.id.mainImage, "field 'mainImage'", ImageView.class);
    mainImageView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been
    // dispatched, so rapid repeat taps reach selectMainImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMainImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.multipleImage, "field 'multipleImage' and method 'multipleImage'");
    target.multipleImage = Utils.castView(view, R.id.multipleImage, "field 'multipleImage'", ImageView.class);
    multipleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multipleImage(p0);
      }
    });
    target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.imageRecycler, "field 'imageRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.videoImage, "field 'videoImage' and method 'selectVideo'");
    target.videoImage = Utils.castView(view, R.id.videoImage, "field 'videoImage'", ImageView.class);
    videoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectVideo(p0);
      }
    });
    // The field is named AddTourBtn while the id is addTourBtn; the error messages quote the field
    // name.
    view = Utils.findRequiredView(source, R.id.addTourBtn, "field 'AddTourBtn' and method 'addBtn'");
    target.AddTourBtn = Utils.castView(view, R.id.addTourBtn, "field 'AddTourBtn'", Button.class);
    addTourBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBtn(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTourActivity target = this.target;
    // A second unbind throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tourTitle = null;
    target.country = null;
    target.city = null;
    target.spinnerType = null;
    target.timeSpinner = null;
    target.tourDetails = null;
    target.mainImage = null;
    target.multipleImage = null;
    target.imageRecycler = null;
    target.videoImage = null;
    target.AddTourBtn = null;
    target.progress = null;

    ((AdapterView<?>) timeSpinnerView).setOnItemSelectedListener(null);
    timeSpinnerView = null;
    mainImageView.setOnClickListener(null);
    mainImageView = null;
    multipleImageView.setOnClickListener(null);
    multipleImageView = null;
    videoImageView.setOnClickListener(null);
    videoImageView = null;
    addTourBtnView.setOnClickListener(null);
    addTourBtnView = null;
  }
}

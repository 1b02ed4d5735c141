/*
 * Connects UpdateTourActivity's annotated fields and handlers to its layout. The constructor finds
 * each view by id, casts it to the field's type and stores it on the activity. It also attaches
 * listeners that forward the duration spinner's selection to timesSelect and four clicks to
 * selectMainImage, multipleImage, selectVideo and addBtn. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
package app.com.r2ina.activities.UpdateTourPackage;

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

public class UpdateTourActivity_ViewBinding implements Unbinder {
  private UpdateTourActivity target;

  /**
   * Views that received listeners are kept here, so unbind can still detach the listeners after
   * the activity's fields are nulled.
   */
  private View timeSpinnerView;

  private View editTourBtnView;

  private View videoImageView;

  private View mainImageView;

  private View multipleImageView;

  @UiThread
  public UpdateTourActivity_ViewBinding(UpdateTourActivity target) {
    // Uses the window's decor view as the root, so ids are searched throughout the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTourActivity_ViewBinding(final UpdateTourActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException, naming the field, when the id is missing or the
    // view has another type. A layout change without a matching field therefore fails here, at
    // bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tourTitle = Utils.findRequiredViewAsType(source, R.id.tourTitle, "field 'tourTitle'", EditText.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.typeSpinner, "field 'spinnerType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.timeSpinner, "field 'timeSpinner' and method 'timesSelect'");
    target.timeSpinner = Utils.castView(view, R.id.timeSpinner, "field 'timeSpinner'", Spinner.class);
    timeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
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
    // Butter Knife's DebouncingOnClickListener drops further clicks on bound views until the
    // current one has been handled, so one tap cannot start two pickers or two saves.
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
    target.videoRecycler = Utils.findRequiredViewAsType(source, R.id.videoRecycler, "field 'videoRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.videoImage, "field 'videoImage' and method 'selectVideo'");
    target.videoImage = Utils.castView(view, R.id.videoImage, "field 'videoImage'", ImageView.class);
    videoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTourBtn, "field 'editTourBtn' and method 'addBtn'");
    target.editTourBtn = Utils.castView(view, R.id.addTourBtn, "field 'editTourBtn'", Button.class);
    editTourBtnView = view;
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
    UpdateTourActivity target = this.target;
    // A second call throws, because target is cleared on the first.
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
    target.videoRecycler = null;
    target.videoImage = null;
    target.editTourBtn = null;
    target.progress = null;

    ((AdapterView<?>) timeSpinnerView).setOnItemSelectedListener(null);
    timeSpinnerView = null;
    mainImageView.setOnClickListener(null);
    mainImageView = null;
    multipleImageView.setOnClickListener(null);
    multipleImageView = null;
    videoImageView.setOnClickListener(null);
    videoImageView = null;
    editTourBtnView.setOnClickListener(null);
    editTourBtnView = null;
  }
}

/*
 * Looks up the single SliderLayout under a root view and stores it in ImageSliderActivity's
 * sliderLayout field, then clears that field again on unbind().
 */
package app.com.r2ina.activities.ImageSliderPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

/**
 * Binds ImageSliderActivity's slider; unbind() reverses this.
 */
public class ImageSliderActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind().
   */
  private ImageSliderActivity target;

  @UiThread
  public ImageSliderActivity_ViewBinding(ImageSliderActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSliderActivity_ViewBinding(ImageSliderActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it has another type.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSliderActivity target = this.target;
    // Calling unbind() a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the activity's reference to the slider view.
    target.sliderLayout = null;
  }
}

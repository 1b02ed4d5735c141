/*
 * Connects the views in AddRateActivity's layout to the activity's fields and routes clicks on the
 * send button to its sendRate method. The one-argument constructor searches from the window's
 * decor view; the two-argument one searches from any given root. unbind undoes everything: it
 * clears the fields, removes the click listener and drops the target.
 */
package app.com.r2ina.activities.AddRateActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.wang.avi.AVLoadingIndicatorView;

public class AddRateActivity_ViewBinding implements Unbinder {
  private AddRateActivity target;

  /**
   * Kept so that unbind can remove the listener it attaches.
   */
  private View sendRateView;

  @UiThread
  public AddRateActivity_ViewBinding(AddRateActivity target) {
    // The decor view is the root of the whole window, so lookups cover the full layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRateActivity_ViewBinding(final AddRateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is only used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.sendRate, "field 'sendRate' and method 'sendRate'");
    target.sendRate = Utils.castView(view, R.id.sendRate, "field 'sendRate'", Button.class);
    sendRateView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap does not send two ratings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRate(p0);
      }
    });
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.rating, "field 'simpleRatingBar'", SimpleRatingBar.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRateActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendRate = null;
    target.simpleRatingBar = null;
    target.details = null;
    target.progressBar = null;

    // Removing the listener stops a later click from calling into an activity whose fields are now
    // null.
    sendRateView.setOnClickListener(null);
    sendRateView = null;
  }
}

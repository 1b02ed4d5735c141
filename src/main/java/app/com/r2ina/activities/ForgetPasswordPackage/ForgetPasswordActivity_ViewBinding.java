/*
 * Looks up each required view by id under the given root, casts it to the field's type, and
 * assigns it straight into the activity's package-visible fields. A missing id or a wrong type
 * throws during construction. Clicks on the send button are routed to sendClick.
 */
package app.com.r2ina.activities.ForgetPasswordPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds ForgetPasswordActivity's views and the send click; unbind() reverses this.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept so unbind() can detach the click listener from the same button.
   */
  private View forgetSendView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the root, so the content view must already be set, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forgetEmail = Utils.findRequiredViewAsType(source, R.id.forget_email, "field 'forgetEmail'", EditText.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // any error.
    view = Utils.findRequiredView(source, R.id.forget_send, "field 'forgetSend' and method 'sendClick'");
    target.forgetSend = Utils.castView(view, R.id.forget_send, "field 'forgetSend'", Button.class);
    forgetSendView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap calls sendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Because target is cleared first, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetEmail = null;
    target.forgetSend = null;
    target.progressBar = null;

    forgetSendView.setOnClickListener(null);
    forgetSendView = null;
  }
}

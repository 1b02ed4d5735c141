/*
 * Binds RegisterActivity's annotated fields to views found under a source view, by default the
 * window's decor view. It also wires a debounced click on the register button to the activity's
 * register method. Each lookup is required, so a missing id or wrong view type raises an error at
 * bind time. unbind nulls every bound field and detaches the click listener, and calling it a
 * second time throws IllegalStateException.
 */
package app.com.r2ina.activities.RegisterPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept separately so unbind can detach the listener after the activity's field is cleared.
   */
  private View registerBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.registerFullName = Utils.findRequiredViewAsType(source, R.id.register_fullName, "field 'registerFullName'", EditText.class);
    target.registerEmail = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'registerEmail'", EditText.class);
    target.registerPass = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPass'", EditText.class);
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    // One lookup serves both the field and the click handler, and the description string names
    // both for error messages.
    view = Utils.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'register'");
    target.registerBtn = Utils.castView(view, R.id.registerBtn, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks does not submit
    // registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    target.textInputLayout_password = Utils.findRequiredViewAsType(source, R.id.textinputLayout_password, "field 'textInputLayout_password'", TextInputLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerFullName = null;
    target.registerEmail = null;
    target.registerPass = null;
    target.registerPhone = null;
    target.registerBtn = null;
    target.textInputLayout_password = null;
    target.progressBar = null;

    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}

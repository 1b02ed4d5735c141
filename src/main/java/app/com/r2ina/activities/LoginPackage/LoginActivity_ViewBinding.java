/*
 * Connects LoginActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each view by id in source, casts it to the field's type and stores it in
 * the activity. The four clickable views also get listeners that call the matching handler, and
 * they are kept here so unbind can detach those listeners. A lookup throws an exception that names
 * the field if the view is absent or of another type. unbind works once, and a second call throws.
 */
package app.com.r2ina.activities.LoginPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;

  private View loginForgetPasswordView;

  private View loginNewAccountView;

  private View loginSkipView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so setContentView
    // must run first, as LoginActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginEmail = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'loginEmail'", EditText.class);
    target.loginPass = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPass'", EditText.class);
    // The description names both the field and the method, so an error about a missing view says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'loginBtnClick'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one burst of
    // taps reaches loginBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forgetPass, "field 'loginForgetPassword' and method 'forgetClick'");
    target.loginForgetPassword = Utils.castView(view, R.id.login_forgetPass, "field 'loginForgetPassword'", TextView.class);
    loginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_newAccount, "field 'loginNewAccount' and method 'openRegisterActivity'");
    target.loginNewAccount = Utils.castView(view, R.id.login_newAccount, "field 'loginNewAccount'", TextView.class);
    loginNewAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRegisterActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_skip, "field 'loginSkip' and method 'skipClick'");
    target.loginSkip = Utils.castView(view, R.id.login_skip, "field 'loginSkip'", TextView.class);
    loginSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipClick(p0);
      }
    });
    // Views without click handlers are only found and cast, and no reference to them is kept for
    // unbind.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.textInputLayout_password = Utils.findRequiredViewAsType(source, R.id.textinputLayout_password, "field 'textInputLayout_password'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared right after this check, which turns the check into the guard against a
    // second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references.
    target.loginEmail = null;
    target.loginPass = null;
    target.loginBtn = null;
    target.loginForgetPassword = null;
    target.loginNewAccount = null;
    target.loginSkip = null;
    target.progressBar = null;
    target.textInputLayout_password = null;

    // Removing the listeners stops them from calling into the activity after it is unbound.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginForgetPasswordView.setOnClickListener(null);
    loginForgetPasswordView = null;
    loginNewAccountView.setOnClickListener(null);
    loginNewAccountView = null;
    loginSkipView.setOnClickListener(null);
    loginSkipView = null;
  }
}

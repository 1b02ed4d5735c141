/*
 * Binds the edit-profile screen's widgets into EditProfileActivity fields and wires three click
 * targets. The profile image opens the gallery, one button saves the profile fields and another
 * saves the password fields. The one-argument constructor roots the lookups at the window's decor
 * view. Each clickable view is also kept in this object, so unbind can clear the activity fields
 * first and then detach the listeners. A second unbind throws because target is already null.
 */
package app.com.r2ina.activities.EditProfilePackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * These three views mirror the clickable widgets so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View profileImageView;
  private View profileSendView;
  private View profileSendEditPassView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is scoped to this source tree, so reusing the generic title id does not clash
    // with other screens.
    target.profileTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'profileTitle'", TextView.class);
    // Fetched untyped first because the same view becomes the profileImage field and also receives
    // the gallery click listener.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profileImage' and method 'selectImageFromGallery'");
    target.profileImage = Utils.castView(view, R.id.profile_image, "field 'profileImage'", ImageView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImageFromGallery(p0);
      }
    });
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", EditText.class);
    target.profileEmail = Utils.findRequiredViewAsType(source, R.id.profile_email, "field 'profileEmail'", EditText.class);
    target.profilePhone = Utils.findRequiredViewAsType(source, R.id.profile_phone, "field 'profilePhone'", EditText.class);
    target.profilePass = Utils.findRequiredViewAsType(source, R.id.profile_password, "field 'profilePass'", EditText.class);
    target.profileOldPass = Utils.findRequiredViewAsType(source, R.id.profile_oldPass, "field 'profileOldPass'", EditText.class);
    target.profileNewPass = Utils.findRequiredViewAsType(source, R.id.profile_newPass, "field 'profileNewPass'", EditText.class);
    target.profileConfirmPass = Utils.findRequiredViewAsType(source, R.id.profile_confirmPass, "field 'profileConfirmPass'", EditText.class);
    // Two separate buttons: profileSend triggers editProfile for the profile fields, and
    // profileSendEditPass triggers editPassword for the three password fields.
    view = Utils.findRequiredView(source, R.id.profile_send, "field 'profileSend' and method 'editProfile'");
    target.profileSend = Utils.castView(view, R.id.profile_send, "field 'profileSend'", Button.class);
    profileSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editProfile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_send_editPAss, "field 'profileSendEditPass' and method 'editPassword'");
    target.profileSendEditPass = Utils.castView(view, R.id.profile_send_editPAss, "field 'profileSendEditPass'", Button.class);
    profileSendEditPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPassword(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileTitle = null;
    target.profileImage = null;
    target.profileName = null;
    target.profileEmail = null;
    target.profilePhone = null;
    target.profilePass = null;
    target.profileOldPass = null;
    target.profileNewPass = null;
    target.profileConfirmPass = null;
    target.profileSend = null;
    target.profileSendEditPass = null;
    target.progressBar = null;

    // Listeners are detached through the kept views, since the matching activity fields are
    // already null.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    profileSendView.setOnClickListener(null);
    profileSendView = null;
    profileSendEditPassView.setOnClickListener(null);
    profileSendEditPassView = null;
  }
}

/*
 * Binds the contact form's widgets from a view tree into ContactUSActivity fields, routes taps on
 * the send button to sendContact, and undoes both on unbind. The one-argument constructor uses the
 * activity window's decor view as the lookup root and delegates to the two-argument one, which
 * does the lookups in a fixed order. The send button's view is also kept in this object so that
 * unbind can still detach its listener after the activity fields are nulled. unbind may run once
 * per binding; a second call throws.
 */
package app.com.r2ina.activities.ContactUsPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

public class ContactUSActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private ContactUSActivity target;

  /**
   * Same view as target.contactSend, held here so unbind can remove its listener after that field
   * is set to null.
   */
  private View contactSendView;

  @UiThread
  public ContactUSActivity_ViewBinding(ContactUSActivity target) {
    // With the decor view as root, every bound id must be present in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUSActivity_ViewBinding(final ContactUSActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type, so a layout change shows up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", EditText.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contact_email, "field 'contactEmail'", EditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
    target.contactDetails = Utils.findRequiredViewAsType(source, R.id.contact_details, "field 'contactDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.contact_send, "field 'contactSend' and method 'sendContact'");
    target.contactSend = Utils.castView(view, R.id.contact_send, "field 'contactSend'", Button.class);
    contactSendView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap calls
    // sendContact once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendContact(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.contactName = null;
    target.contactEmail = null;
    target.contactPhone = null;
    target.contactDetails = null;
    target.contactSend = null;
    target.progressBar = null;

    contactSendView.setOnClickListener(null);
    contactSendView = null;
  }
}

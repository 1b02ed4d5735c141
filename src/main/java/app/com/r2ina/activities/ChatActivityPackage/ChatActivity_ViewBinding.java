/*
 * The constructor fills ChatActivity's view fields from a root view and attaches a click listener
 * on sendMsg that calls the activity's sendMsg(View). unbind() nulls every field and the target.
 * It then detaches that listener through the saved sendMsgView, because target.sendMsg has already
 * been cleared by then. All bound fields and sendMsg(View) must be non-private for this class to
 * reach them.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Wires ChatActivity's views and its send click; unbind() reverses this.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected.
   */
  private ChatActivity target;

  /**
   * The send view is kept so unbind() can detach its listener.
   */
  private View sendMsgView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Holds the sendMsg view across its lookup, its cast and the listener setup.
    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted text names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.chatRecycler = Utils.findRequiredViewAsType(source, R.id.chatRecycler, "field 'chatRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.emojiEditText = Utils.findRequiredViewAsType(source, R.id.emojiEditText, "field 'emojiEditText'", EditText.class);
    // Looked up as a plain View first because it serves both as the ImageView field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.sendMsg, "field 'sendMsg' and method 'sendMsg'");
    // castView throws, naming sendMsg, if the found view is not an ImageView.
    target.sendMsg = Utils.castView(view, R.id.sendMsg, "field 'sendMsg'", ImageView.class);
    sendMsgView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is handled,
    // so a double tap sends the message once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on to the activity, which must keep a sendMsg method taking a
        // View.
        target.sendMsg(p0);
      }
    });
    // The field is horizontalAds but the layout id is horizontalRecycler.
    target.horizontalAds = Utils.findRequiredViewAsType(source, R.id.horizontalRecycler, "field 'horizontalAds'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Calling unbind() a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.chatRecycler = null;
    target.progressBar = null;
    target.title = null;
    target.emojiEditText = null;
    target.sendMsg = null;
    target.horizontalAds = null;

    // The listener is removed so the view stops holding a reference to the activity.
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
  }
}

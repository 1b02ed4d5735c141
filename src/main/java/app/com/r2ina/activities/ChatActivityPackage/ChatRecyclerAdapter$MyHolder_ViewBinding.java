/*
 * Connects a chat row's four views to a MyHolder. The constructor looks up each id in the row view
 * and stores the cast view in the holder's field, and unbind nulls them again.
 * findRequiredViewAsType throws if an id is missing or has the wrong type; the quoted field names
 * appear in that error.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private ChatRecyclerAdapter.MyHolder target;

  @UiThread
  public ChatRecyclerAdapter$MyHolder_ViewBinding(ChatRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    target.chatImage = Utils.findRequiredViewAsType(source, R.id.chatImage, "field 'chatImage'", ImageView.class);
    target.chatMsg = Utils.findRequiredViewAsType(source, R.id.chatMsg, "field 'chatMsg'", TextView.class);
    target.chatName = Utils.findRequiredViewAsType(source, R.id.chatName, "field 'chatName'", TextView.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chatTime, "field 'chatTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRecyclerAdapter.MyHolder target = this.target;
    // The target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatImage = null;
    target.chatMsg = null;
    target.chatName = null;
    target.chatTime = null;
  }
}

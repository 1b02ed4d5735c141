package app.com.r2ina.activities.MediaPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills MyHolder's view fields from the row layout. ButterKnife.bind in MyHolder's constructor
 * creates it.
 */
public class MediaRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
  private MediaRecyclerAdapter.MyHolder target;

  @UiThread
  public MediaRecyclerAdapter$MyHolder_ViewBinding(MediaRecyclerAdapter.MyHolder target, View source) {
    this.target = target;

    target.mediaImage = Utils.findRequiredViewAsType(source, R.id.mediaImage, "field 'mediaImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaRecyclerAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaImage = null;
  }
}

/*
 * Binds the player view field of YouTubeActivity to the view with the player id in its layout,
 * failing if that view is missing or of another type. unbind() clears the field again and can be
 * called only once.
 */
package app.com.r2ina.activities.MediaPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class YouTubeActivity_ViewBinding implements Unbinder {
  private YouTubeActivity target;

  @UiThread
  public YouTubeActivity_ViewBinding(YouTubeActivity target) {
    // Uses the window's decor view as the root in which the player id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouTubeActivity_ViewBinding(YouTubeActivity target, View source) {
    this.target = target;

    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youTubePlayer, "field 'youTubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouTubeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youTubePlayerView = null;
  }
}

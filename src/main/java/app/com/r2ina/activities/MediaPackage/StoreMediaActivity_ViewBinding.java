/*
 * Connects the activity's annotated fields and click methods to the views of its layout. The
 * two-argument constructor finds each required view by id, casts it to the field's type and fails
 * if either step does not match. It keeps the two buttons so their listeners can be detached, and
 * loads the two drawables from the view's context. unbind() undoes the view work once and throws
 * if called again.
 */
package app.com.r2ina.activities.MediaPackage;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StoreMediaActivity_ViewBinding implements Unbinder {
  private StoreMediaActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; videoBtnView serves the
   * same purpose.
   */
  private View imageBtnView;

  private View videoBtnView;

  @UiThread
  public StoreMediaActivity_ViewBinding(StoreMediaActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMediaActivity_ViewBinding(final StoreMediaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBtn, "field 'imageBtn' and method 'imageBtnClick'");
    target.imageBtn = Utils.castView(view, R.id.imageBtn, "field 'imageBtn'", Button.class);
    imageBtnView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a fast double tap reaches imageBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vedioBtn, "field 'videoBtn' and method 'vedioBtnClick'");
    target.videoBtn = Utils.castView(view, R.id.vedioBtn, "field 'videoBtn'", Button.class);
    videoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vedioBtnClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mediaRecycler = Utils.findRequiredViewAsType(source, R.id.mediaRecycler, "field 'mediaRecycler'", RecyclerView.class);

    // The drawables come from the source view's context and, unlike the views, are not cleared by
    // unbind.
    Context context = source.getContext();
    target.roundMove = ContextCompat.getDrawable(context, R.drawable.round_move);
    target.borderMove = ContextCompat.getDrawable(context, R.drawable.move_border);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMediaActivity target = this.target;
    // Because target is cleared just below, a second call fails here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBtn = null;
    target.videoBtn = null;
    target.title = null;
    target.mediaRecycler = null;

    imageBtnView.setOnClickListener(null);
    imageBtnView = null;
    videoBtnView.setOnClickListener(null);
    videoBtnView = null;
  }
}

package app.com.r2ina.activities.HomeCategoryPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the activity's views and click handlers. unbind() reverses this.
 */
public class HomeCategoryActivity_ViewBinding implements Unbinder {
  private HomeCategoryActivity target;

  private View homeBackView;

  private View homeChatView;

  private View homeProfileView;

  @UiThread
  public HomeCategoryActivity_ViewBinding(HomeCategoryActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCategoryActivity_ViewBinding(final HomeCategoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.home_back, "field 'homeBack' and method 'openSelectCity'");
    target.homeBack = Utils.castView(view, R.id.home_back, "field 'homeBack'", ImageView.class);
    // Kept so unbind() can detach the click listener.
    homeBackView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so rapid taps start only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelectCity(p0);
      }
    });
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_chat, "field 'homeChat' and method 'chatClick'");
    target.homeChat = Utils.castView(view, R.id.home_chat, "field 'homeChat'", ImageView.class);
    homeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_profile, "field 'homeProfile' and method 'profileClick'");
    target.homeProfile = Utils.castView(view, R.id.home_profile, "field 'homeProfile'", ImageView.class);
    homeProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileClick(p0);
      }
    });
    target.homeCatsRecycler = Utils.findRequiredViewAsType(source, R.id.home_cat_Recycler, "field 'homeCatsRecycler'", RecyclerView.class);
    target.horizontalAds = Utils.findRequiredViewAsType(source, R.id.horizontalRecycler, "field 'horizontalAds'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
    target.chatCountTextView = Utils.findRequiredViewAsType(source, R.id.chatCount, "field 'chatCountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryActivity target = this.target;
    // A second unbind() fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBack = null;
    target.homeTitle = null;
    target.homeChat = null;
    target.homeProfile = null;
    target.homeCatsRecycler = null;
    target.horizontalAds = null;
    target.progressBar = null;
    target.searchEditText = null;
    target.refreshLayout = null;
    target.chatCountTextView = null;

    // Listeners are removed so the views no longer reference the activity.
    homeBackView.setOnClickListener(null);
    homeBackView = null;
    homeChatView.setOnClickListener(null);
    homeChatView = null;
    homeProfileView.setOnClickListener(null);
    homeProfileView = null;
  }
}

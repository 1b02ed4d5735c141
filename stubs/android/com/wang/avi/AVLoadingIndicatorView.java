// Stand-in for com.wang.avi:library (AVLoadingIndicatorView), which no registry here serves:
// a platform indeterminate ProgressBar that shows and hides itself.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // The library's indicatorName and indicatorColor attributes are ignored here; only
        // ProgressBar's own attributes apply.
        super(context, attrs);
        setIndeterminate(true);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void smoothToHide() {
        // This hides the view at once, while the library's smoothToHide also starts a fade-out
        // animation.
        hide();
    }
}

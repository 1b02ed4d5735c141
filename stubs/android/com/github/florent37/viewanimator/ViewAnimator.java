// Stand-in for com.github.florent37:viewanimator, which no registry here serves:
// bounceIn() as platform ObjectAnimators (scale and alpha keyframes) played together.
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class ViewAnimator {

    private final View view;
    private final AnimatorSet set = new AnimatorSet();
    private long duration = 3000;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Grows from 30% past full size and settles, while fading in. */
    public ViewAnimator bounceIn() {
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.3f, 1.05f, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.3f, 1.05f, 0.9f, 1f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 1f));
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        set.setDuration(duration);
        set.start();
        return this;
    }
}

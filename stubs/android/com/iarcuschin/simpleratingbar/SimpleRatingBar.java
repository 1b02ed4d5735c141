// Stand-in for com.iarcuschin:simpleratingbar, which no registry here serves:
// the platform RatingBar (the user sets it; getRating() is inherited).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Picks a grid column count from the screen width, allowing one column per 100 density-independent
 * pixels.
 */
package app.com.r2ina;

import android.content.Context;
import android.util.DisplayMetrics;

public  class GridAutoFit {

    public static int getNumOfColumns(Context context) {
        DisplayMetrics displayMatrix = context.getResources().getDisplayMetrics();
        // Width is divided by density and then by 100, and the cast truncates: 1080 px at density
        // 3.0 gives 360 dp, then 3.6, then 3 columns.
        return (int) (displayMatrix.widthPixels / displayMatrix.density / 100L);
    }

}

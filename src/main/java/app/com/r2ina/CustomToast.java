/*
 * Wraps Toast.makeText with LENGTH_SHORT so any screen can show a brief message in one call.
 */
package app.com.r2ina;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short message to the user.
 */
public class CustomToast {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Builds and shows a two-button alert in one call. The positive button opens LoginActivity on top
 * of the given activity. The negative button has no listener, so it only closes the dialog.
 */
package app.com.r2ina;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import app.com.r2ina.activities.LoginPackage.LoginActivity;

/**
 * Asks a guest to log in before an action that needs an account. Needs an AppCompat themed
 * activity.
 */
public class LoginDialog {

    public static void showLoginDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("تسجيل الدخول")
                .setMessage("يجب تسجيل الدخول أولا")
                .setPositiveButton("تسجيل الدخول", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The activity is final so the anonymous listener can capture it and use
                        // it as the Intent's context; the dialog closes on its own after this
                        // click.
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                })
                .setNegativeButton("إلغاء", null)
                .show();
    }
}

/*
 * Drives the More screen's rows through Robolectric, once as logged-in user "1" and once as a
 * guest, and checks which activity each row starts and what log-out sends and clears. Each tap is
 * followed by waitForStarted before the next tap, so every check takes the intent started by that
 * tap. On the guest path, guestDialog resets the dialog shadow, taps a row and asserts the
 * login-required dialog appeared with nothing started. Only then does the test press the dialog's
 * positive button.
 */
package app.com.r2ina.activities.MoreActivityPackage;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.activities.AboutUsActivity.AboutUsActivity;
import app.com.r2ina.activities.ContactUsPackage.ContactUSActivity;
import app.com.r2ina.activities.EditProfilePackage.EditProfileActivity;
import app.com.r2ina.activities.LoginPackage.LoginActivity;
import app.com.r2ina.activities.MyTouringPackage.MyTouringActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreActivityTest extends AppTestBase {

    /**
     * For user "1", every row opens its own screen. Log-out sends the user id and the stored
     * firebase_token in the logout request, removes USER_ID from preferences, opens login and
     * finishes the More screen.
     */
    @Test
    public void rowsOpenTheirScreensAndLogOutClearsUser() {
        login("1");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        click(more, R.id.more_profile);
        waitForStarted(more, EditProfileActivity.class);
        click(more, R.id.more_myTours);
        waitForStarted(more, MyTouringActivity.class);
        click(more, R.id.more_contactUs);
        waitForStarted(more, ContactUSActivity.class);
        click(more, R.id.more_aboutUs);
        waitForStarted(more, AboutUsActivity.class);

        click(more, R.id.more_logOut);
        waitForStarted(more, LoginActivity.class);
        Map<String, String> sent = backend.requests("logout").get(0);
        assertEquals("1", sent.get("userid"));
        assertEquals(prefs.getString("firebase_token", null), sent.get("token"));
        assertNull(prefs.getString("USER_ID", null));
        assertTrue(more.isFinishing());
    }

    /** Shows the dialog a guest gets for the row, and returns it. */
    private AlertDialog guestDialog(MoreActivity more, int row) {
        // Clearing the latest dialog first means the wait below can only be satisfied by the
        // dialog this tap opens, not one left from an earlier row.
        ShadowDialog.reset();
        click(more, row);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("يجب تسجيل الدخول أولا", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A null next started activity shows the guest's tap opened nothing behind the dialog.
        assertNull(shadowOf(more).getNextStartedActivity());
        return dialog;
    }

    /**
     * Without a login, profile and my tours each reach login through the dialog's positive button.
     * Log-out still opens login, yet no logout request is recorded.
     */
    @Test
    public void guestGetsLoginDialogForProfileAndMyTours() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        guestDialog(more, R.id.more_profile).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStarted(more, LoginActivity.class);
        guestDialog(more, R.id.more_myTours).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForStarted(more, LoginActivity.class);

        click(more, R.id.more_logOut);
        waitForStarted(more, LoginActivity.class);
        assertTrue(backend.requests("logout").isEmpty());
    }
}

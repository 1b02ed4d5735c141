/*
 * Checks the login screen against the test backend. A valid login stores USER_ID, opens city
 * selection and finishes; skip goes to city selection without logging in. The other tests cover an
 * empty field, a wrong password, a disabled user and failing requests, and in all of them no user
 * id is stored.
 */
package app.com.r2ina.activities.LoginPackage;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /**
     * Resets toasts, then opens a fresh login screen and submits the given email and password.
     */
    private LoginActivity submit(String email, String password) {
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_email, email);
        type(login, R.id.login_password, password);
        click(login, R.id.loginBtn);
        return login;
    }

    @Test
    public void seededUserLogsInAndChoosesCity() {
        LoginActivity login = submit("user@example.com", "123456");
        waitForStarted(login, SelectActivityCity.class);
        assertEquals("1", prefs.getString("USER_ID", null));
        // The password is sent to the backend as typed.
        assertEquals("123456", backend.requests("login").get(0).get("password"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void skipOpensCityChoice() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_skip);
        waitForStarted(login, SelectActivityCity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldWrongPasswordAndDisabledUserStoreNothing() {
        LoginActivity login = submit("user@example.com", "");
        assertEquals("من فضلك اكمل بياناتك", waitForToast());
        // The empty field is caught before any request is made.
        assertTrue(backend.requests("login").isEmpty());

        login = submit("user@example.com", "wrong");
        assertTrue(waitForToast().contains("Wrong email or password"));
        // A wrong password shows the server's message and starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        final LoginActivity disabled = submit("disabled@example.com", "123456");
        // The disabled user is recognised by the progress indicator ending with no screen started.
        waitFor(() -> disabled.findViewById(R.id.progress).getVisibility() == View.GONE);
        // Two requests: the wrong password and the disabled user; the empty field never reached
        // the backend.
        assertEquals(2, backend.requests("login").size());
        assertNull(shadowOf(disabled).getNextStartedActivity());
        assertNull(prefs.getString("USER_ID", null));
    }

    @Test
    public void errorReplyAndDroppedConnectionEndTheWait() {
        backend.fail("login", 500);
        submit("user@example.com", "123456");
        // On a 500 the toast shows the response's status message.
        assertEquals("Internal Server Error", waitForToast());
        backend.fail("login", 0);
        final LoginActivity login = submit("user@example.com", "123456");
        // The second failure must still hide the progress indicator and store no user id.
        waitFor(() -> login.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNull(prefs.getString("USER_ID", null));
    }
}

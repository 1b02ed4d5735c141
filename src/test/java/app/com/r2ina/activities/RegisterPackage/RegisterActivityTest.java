/*
 * Fills and submits the sign-up form, then checks the outcomes. A new email stores a user id and
 * moves on to choosing a city. A malformed email, a taken email, an error status or a dropped
 * connection all leave USER_ID unset. submit() resets toasts before building a fresh activity, so
 * each waitForToast reads only that submission's message. Failures are set with backend.fail
 * before submit, so the next signup request gets that status.
 */
package app.com.r2ina.activities.RegisterPackage;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.activities.LoginPackage.LoginActivity;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTestBase {

    /**
     * Builds a new RegisterActivity on every call and types the same name, password and phone, so
     * only the email varies between calls.
     */
    private RegisterActivity submit(String email) {
        ShadowToast.reset();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_fullName, "منى");
        type(register, R.id.register_email, email);
        type(register, R.id.register_password, "secret");
        type(register, R.id.register_phone, "0123");
        click(register, R.id.registerBtn);
        return register;
    }

    @Test
    public void newAccountIsStoredAndChoosesCity() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_newAccount);
        waitForStarted(login, RegisterActivity.class);
        RegisterActivity register = submit("mona@example.com");
        waitForStarted(register, SelectActivityCity.class);
        assertEquals("4", prefs.getString("USER_ID", null));
        assertEquals("mona@example.com", backend.requests("signup").get(0).get("email"));
    }

    @Test
    public void badEmailAndTakenEmailStoreNothing() {
        submit("not-an-email");
        // The malformed email is refused on the device: a toast appears and no signup request is
        // recorded.
        assertEquals("من فضلك أدخل بريد إلكتروني بشكل صحيح", waitForToast());
        assertTrue(backend.requests("signup").isEmpty());

        RegisterActivity register = submit("sara@example.com");
        assertTrue(waitForToast().contains("Email already registered"));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(prefs.getString("USER_ID", null));
    }

    @Test
    public void errorReplyAndDroppedConnectionEndTheWait() {
        backend.fail("signup", 500);
        submit("mona@example.com");
        assertEquals("Internal Server Error", waitForToast());
        // Status 0 ends the request with no reply at all. The only sign that the wait ended is the
        // progress view turning GONE.
        backend.fail("signup", 0);
        final RegisterActivity register = submit("mona@example.com");
        waitFor(() -> register.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNull(prefs.getString("USER_ID", null));
    }
}

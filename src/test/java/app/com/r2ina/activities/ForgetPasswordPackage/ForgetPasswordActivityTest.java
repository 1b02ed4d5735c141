/*
 * Checks the password reset screen, opened the way a user reaches it: from the login screen's
 * link. The server's reply is shown as a toast; an empty email is refused locally and sends no
 * request.
 */
package app.com.r2ina.activities.ForgetPasswordPackage;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.activities.LoginPackage.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgetPasswordActivityTest extends AppTestBase {

    /**
     * Builds the reset screen from the intent the login screen actually started, so the test fails
     * if the link stops opening it.
     */
    private ForgetPasswordActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forgetPass);
        return Robolectric.buildActivity(ForgetPasswordActivity.class,
                waitForStarted(login, ForgetPasswordActivity.class)).setup().get();
    }

    @Test
    public void resetShowsServerMessage() {
        ForgetPasswordActivity forget = openFromLogin();
        type(forget, R.id.forget_email, "user@example.com");
        click(forget, R.id.forget_send);
        // Only part of the toast is compared, since the server's full message can carry more text.
        assertTrue(waitForToast().contains("Password sent to your email"));
        assertEquals("user@example.com", backend.requests("resetpassword").get(0).get("email"));
    }

    @Test
    public void emptyEmailSendsNothing() {
        // The email field is left empty.
        click(openFromLogin(), R.id.forget_send);
        assertEquals("من فضلك اكمل بياناتك", waitForToast());
        assertTrue(backend.requests("resetpassword").isEmpty());
    }
}

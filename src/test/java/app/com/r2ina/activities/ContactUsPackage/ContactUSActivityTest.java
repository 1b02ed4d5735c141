/*
 * Fills the contact form and checks that its four fields reach the backend unchanged and the
 * server's reply is shown as a toast. If a field is empty, a local toast appears and no request is
 * made.
 */
package app.com.r2ina.activities.ContactUsPackage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContactUSActivityTest extends AppTestBase {

    /**
     * Fills every field with fixed values except the name, then taps send.
     */
    private ContactUSActivity fill(String name) {
        ContactUSActivity contact = Robolectric.buildActivity(ContactUSActivity.class).setup().get();
        type(contact, R.id.contact_name, name);
        type(contact, R.id.contact_email, "guest@example.com");
        type(contact, R.id.contact_phone, "0100");
        type(contact, R.id.contact_details, "سؤال");
        click(contact, R.id.contact_send);
        return contact;
    }

    @Test
    public void sendsFormAndShowsServerMessage() {
        fill("منى");
        assertEquals("تم إرسال رسالتك / Message sent", waitForToast());
        Map<String, String> sent = backend.requests("contactus").get(0);
        assertEquals("منى", sent.get("name"));
        assertEquals("guest@example.com", sent.get("email"));
        assertEquals("0100", sent.get("phone"));
        assertEquals("سؤال", sent.get("message"));
    }

    @Test
    public void emptyFieldSendsNothing() {
        // With an empty name the form is refused before any request is made.
        fill("");
        assertEquals("من فضلك اكمل بياناتك", waitForToast());
        assertTrue(backend.requests("contactus").isEmpty());
    }
}

/*
 * Tests the app's two Firebase services, driven through Robolectric. Starting
 * MyFirebaseInstanceIDService must post the stored token to the "android" endpoint. A message
 * whose data holds an "alert" entry must post notification 0, with that alert as its text and a
 * fixed app title.
 */
package app.com.r2ina.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.com.r2ina.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestBase {

    @Test
    public void refreshedTokenIsSentToServer() {
        // In the FirebaseInstanceIdService stub each start command calls onTokenRefresh; the
        // arguments here are flags 0 and start id 1.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        waitFor(() -> !backend.requests("android").isEmpty());
        // The expected token is read back from prefs under "firebase_token", the key the
        // FirebaseInstanceId stub stores it in, so it matches whatever UUID was generated.
        assertEquals(prefs.getString("firebase_token", null), backend.requests("android").get(0).get("token"));
    }

    @Test
    public void messageShowsNotificationWithItsAlert() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("alert", "رحلة جديدة")));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // ShadowNotificationManager looks the notification up by id, so the service has to post it
        // with id 0.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("رحلة جديدة", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("رأينا", shown.extras.getString(Notification.EXTRA_TITLE));
    }
}

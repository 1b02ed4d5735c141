/*
 * Turns each incoming Firebase message into a system notification. It uses a fixed title, the app
 * icon and the message's "alert" data value as its text.
 */
package app.com.r2ina.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;

import app.com.r2ina.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService{

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage != null) {
            try {
                Notification noti = new Notification.Builder(this)
                        .setSmallIcon(R.mipmap.appicon)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.appicon))
                        .setContentTitle("رأينا")
                        .setContentText(remoteMessage.getData().get("alert"))
                        .setDefaults(Notification.DEFAULT_SOUND)
                        .build();
                // Plain assignment replaces any flags that build() set. Auto-cancel removes the
                // notification once tapped.
                noti.flags = Notification.FLAG_AUTO_CANCEL;
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed id 0 makes each new message replace the previous notification instead
                // of adding another.
                notificationManager.notify(0, noti);
            } catch (Exception e) {
                // Errors are only printed, so the service keeps running.
                e.printStackTrace();
            }
        }
    }
}

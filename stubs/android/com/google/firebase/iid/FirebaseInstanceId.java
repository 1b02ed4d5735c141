// Stand-in for com.google.firebase:firebase-iid, which no registry here serves:
// the token is a random UUID made once per install, kept in the app's default SharedPreferences.
package com.google.firebase.iid;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String KEY = "firebase_token";
    private static FirebaseInstanceId instance;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** Returns null when no application is running to keep the token in. */
    public synchronized String getToken() {
        Application app = currentApplication();
        if (app == null) {
            return null;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        String token = preferences.getString(KEY, null);
        if (token == null) {
            // In this stub the token is a random UUID made locally and is never null while an app
            // runs, unlike Firebase, whose getToken can return null until a token has been issued.
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY, token).commit();
        }
        return token;
    }

    /** The callers pass no Context, so the running application is asked of the platform. */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

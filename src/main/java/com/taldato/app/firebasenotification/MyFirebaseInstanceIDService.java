package com.taldato.app.firebasenotification;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.UUID;

/**
 * Keeps the push device token in Prefs "devicetoken", which login, logout and updateDeviceToken
 * send. Until Firebase gives a token (or where no Firebase project is set up) a generated
 * per-install token stands in.
 */
public class MyFirebaseInstanceIDService {

    public static void sendRegistrationToServer() {
        if (Prefs.getString("devicetoken", "").isEmpty()) {
            Prefs.putString("devicetoken", UUID.randomUUID().toString());
        }
        try {
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> Prefs.putString("devicetoken", token));
        } catch (IllegalStateException e) {
            // No default FirebaseApp: the generated token stays.
        }
    }
}

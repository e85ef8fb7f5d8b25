package com.taldato.app.healper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service type the home screen keeps a reference to; the launcher badge itself is set with
 * ShortcutBadger from HomeActivity, so the service offers no binding.
 */
public class BadgeService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

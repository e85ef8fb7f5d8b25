package com.taldato.app.profile;

import static org.junit.Assert.assertEquals;

import android.widget.Switch;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.drawer.NotificationPrefrencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesTest {

    static NotificationPrefrencesActivity open() {
        NotificationPrefrencesActivity screen = Drawer.open(Drawer.NEIGHBOUR, Drawer.NEIGHBOUR_PASSWORD, R.id.notification,
                NotificationPrefrencesActivity.class);
        App.waitFor("the preferences", () -> tickets(screen) != null);
        return screen;
    }

    static Switch tickets(NotificationPrefrencesActivity screen) {
        return (Switch) Drawer.find(screen.findViewById(R.id.ll_preferences), Switch.class, "Tickets");
    }

    static void save(NotificationPrefrencesActivity screen) {
        ShadowToast.reset();
        Drawer.tap(screen, R.id.tv_save_preferences);
        App.waitForToast("Notification preferences saved.");
    }

    @Test
    public void preferencesAreShownAndASavedChangeComesBack() {
        NotificationPrefrencesActivity screen = open();
        List<String> texts = App.texts(screen.findViewById(R.id.ll_preferences));
        assertEquals(List.of("Management", "Live Chat", "Personal", "Access Control", "Tickets"), texts);
        boolean before = tickets(screen).isChecked();

        Drawer.tap(tickets(screen));
        save(screen);
        NotificationPrefrencesActivity again = open();
        assertEquals(!before, tickets(again).isChecked());

        Drawer.tap(tickets(again));
        save(again);
        assertEquals(before, tickets(open()).isChecked());
    }
}

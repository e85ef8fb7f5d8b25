/*
 * Checks that the access-messages inbox is reached two ways: through the tvclickUnLink control on
 * the manager's visitor list, and by starting AccessControlActivity with the intent from
 * Access.tapNotification for type "11". Each path waits for the "Access Messages" heading and then
 * polls the message list for the row holding the expected code message.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessMessagesTest {

    private static final String GARY = "Access code 482913 for Gary is valid from 2025-01-01 08:00:00 to 2030-12-31 17:00:00.";

    @Test
    public void inboxOpensFromTheVisitorListAndFromAnAccessNotification() {
        AccessControlActivity access = Access.list(App.MANAGER);
        Access.tap(access, R.id.tvclickUnLink);
        Access.waitForTop(access, "Access Messages");
        // The row is looked up again on every poll, and a null row means the list has not shown it
        // yet.
        App.waitFor("the messages", () -> Access.row(Access.top(access).findViewById(R.id.acces_message_list), GARY) != null);
        // The row's texts are the message followed by its date and time.
        assertEquals("[" + GARY + ", Jan 01, 07:35]",
                App.texts(Access.row(Access.top(access).findViewById(R.id.acces_message_list), GARY)).toString());

        AccessControlActivity fromPush = App.start(AccessControlActivity.class, Access.tapNotification("11", ""));
        Access.waitForTop(fromPush, "Access Messages");
        App.waitFor("the messages", () -> Access.row(Access.top(fromPush).findViewById(R.id.acces_message_list), GARY) != null);
    }
}

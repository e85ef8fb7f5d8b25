/*
 * Walks a manager through the terms step that comes before the visitor list. Continue is refused
 * with the check_terms toast until both tick boxes are set, and then the visitor list opens.
 * Tapping the tile again from the same HomeActivity goes straight to the list, so acceptance
 * outlives the first activity.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;
import com.taldato.app.view.activity.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccessTermsTest {

    @Test
    public void bothTermsMustBeTickedAndOnceAcceptedTheListOpensDirectly() {
        String refused = RuntimeEnvironment.getApplication().getString(R.string.check_terms);
        HomeActivity home = Access.home(App.MANAGER);
        AccessControlActivity access = Access.tapTile(home);
        Access.waitForTop(access, "Continue");
        // Both tick boxes start empty, shown as "[ ]".
        assertEquals("[Back, Request Access, Notice, [ ], [ ], Continue]", Access.texts(access).toString());
        Access.tap(access, R.id.tv_continue);
        assertEquals(refused, App.toast());
        Access.tap(access, R.id.checked_lay);
        // Clearing the recorded toasts means the next assertion proves a second refusal toast was
        // shown, not that the first one is read again.
        ShadowToast.reset();
        Access.tap(access, R.id.tv_continue);
        assertEquals(refused, App.toast());

        Access.tap(access, R.id.checked_lay2);
        Access.tap(access, R.id.tv_continue);
        Access.waitForTop(access, "Add visitor");
        App.waitFor("the visitors", () -> Access.row(Access.list(access), "Gary Gardener") != null);
        Access.tap(access, R.id.rv_left);
        assertTrue(access.isFinishing());

        // This is a new activity from the same home screen, and the missing Continue shows the
        // acceptance was kept.
        AccessControlActivity again = Access.tapTile(home);
        Access.waitForTop(again, "Add visitor");
        assertFalse(Access.texts(again).contains("Continue"));
    }
}

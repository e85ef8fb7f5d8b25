/*
 * Drives the resident, manager and neighbour accounts through the app's approval screens under
 * Robolectric, covering general requests, pet approvals and registrations from sending to
 * decision. The static helpers chain into one path: form opens the general request screen, request
 * fills and sends it and reads back its reference, list opens an account's approval list, rows and
 * open find a row by text and return the view on top, and decide taps a decision button, confirms
 * and waits for the toast. Most tests add a nanoTime suffix to their text, so row lookups match
 * only what the current run created.
 */
package com.taldato.app.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.create.CreateGeneralApprovalActivity;
import com.taldato.app.view.activity.drawer.ViewPagerActivity;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.loginsignup.ActivityAddPetSliderActivity;
import com.taldato.app.view.activity.loginsignup.AdditionalUserSliderActivity;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.loginsignup.SplashActivity;
import com.taldato.app.view.activity.loginsignup.WelcomeActivity;
import com.taldato.app.view.activity.pet.AddPetActivity;
import com.taldato.app.view.activity.pet.PetInformationActivity;
import com.taldato.app.view.activity.ticket.ApprovalActivity;
import com.taldato.app.view.activity.ticket.TicketActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {

    /**
     * Taps general_approval on the creation centre for this account and calls App.loaded on the
     * form before returning it, so request and requestNeedsAType start from a loaded form.
     */
    static CreateGeneralApprovalActivity form(String email, String password) {
        Tickets.tap(Tickets.create(email, password), R.id.general_approval);
        CreateGeneralApprovalActivity form = App.follow(CreateGeneralApprovalActivity.class);
        App.loaded(form);
        return form;
    }

    /** Sends a general request and returns its reference as the sender's list shows it (newest first). */
    static String request(String email, String password, String type, String message, float urgency) {
        CreateGeneralApprovalActivity form = form(email, password);
        Tickets.choose(form, R.id.ev_title, type);
        App.type(form, R.id.message, message);
        // Urgency is passed as a fraction; the tests use 1f, 0.5f and 0f, and read 1f back as High
        // Priority and 0.5f as Medium Priority.
        Tickets.slide(form.findViewById(R.id.skSlider), urgency);
        // The upload tap comes before picture so one photo is attached, which is why the manager's
        // detail later counts a single pager page.
        Tickets.tap(form, R.id.tvUpLoadImg);
        Tickets.picture(form);
        Tickets.tap(form, R.id.tv_approval);
        App.waitForToast("Your request has been sent to the estate manager.");
        // isFinishing shows the form closed itself after the send was accepted.
        assertTrue(form.isFinishing());
        // Matching the row by type alone relies on the newest-first order, so the fresh request
        // supplies the reference rather than an older request of the same type.
        return Tickets.text(Tickets.row(rows(list(email, password)), type), R.id.tv_ticket_no);
    }

    /**
     * Opens ll_approval on this account's hub and returns the ApprovalActivity that App.follow
     * resolves.
     */
    static ApprovalActivity list(String email, String password) {
        Tickets.tap(Tickets.hub(email, password), R.id.ll_approval);
        return App.follow(ApprovalActivity.class);
    }

    /**
     * approval_list is looked up again under Tickets.top on every call, so waitFor lambdas that
     * call rows read the list as it is at that moment.
     */
    static RecyclerView rows(ApprovalActivity screen) {
        return Tickets.top(screen).findViewById(R.id.approval_list);
    }

    /**
     * Taps the row holding ref and returns the view now on top, which the tests treat as that
     * request's detail.
     */
    static View open(ApprovalActivity screen, String ref) {
        Tickets.tap(Tickets.row(rows(screen), ref));
        return Tickets.top(screen);
    }

    /**
     * The decision takes effect only after InsuranceTest.confirm taps the dialog's positive
     * button, so the toast wait depends on that step.
     */
    static void decide(View detail, int button, String toast) {
        Tickets.tap(detail.findViewById(button));
        InsuranceTest.confirm();
        App.waitForToast(toast);
    }

    @Test
    public void generalRequestIsApprovedByTheManager() {
        // The suffix keeps the message unique across runs: a nanoTime ending in 1234567 leaves
        // 234567.
        String message = "New fence along the back wall " + System.nanoTime() % 1000000;
        String ref = request(App.RESIDENT, App.RESIDENT_PASSWORD, "Fencing", message, 1f);
        assertTrue(ref.startsWith("#APP"));

        // This detail is opened from one manager list and kept while a second list approves the
        // request, so it stands in for another phone in the check below.
        View stale = open(list(App.MANAGER, App.MANAGER_PASSWORD), ref);
        ApprovalActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        View detail = open(screen, ref);
        assertTrue(App.texts(detail).contains(message));
        assertTrue(App.texts(detail).contains("High Priority"));
        assertTrue(App.texts(detail).contains("Fencing"));
        // One page matches the single photo that request attached.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        decide(detail, R.id.accept, "The request has been approved.");
        // The row is fetched again on each poll until it shows Status: Approved.
        App.waitFor("status Approved", () -> App.texts(Tickets.row(rows(screen), ref)).contains("Status: Approved"));

        // the same request, opened earlier on another phone, cannot be answered again
        Tickets.tap(stale.findViewById(R.id.reject));
        InsuranceTest.confirm();
        App.waitFor("the server's refusal", () -> "This request has already been answered."
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));

        // On the resident's side, the detail shows the new status and the name of the manager who
        // decided.
        View mine = open(list(App.RESIDENT, App.RESIDENT_PASSWORD), ref);
        assertEquals("Approved", Tickets.text(mine, R.id.currentstatus));
        assertTrue(App.texts(mine).contains("Mark Manager"));

        // one tap on Comments opens the approval's own thread, once
        Tickets.tap(mine.findViewById(R.id.comment_layout));
        List<String> threads = new ArrayList<>();
        // Every started intent is drained and only those for ViewFullCommentActivity are kept, so
        // a second start of the thread would leave two entries and fail the check.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(ViewFullCommentActivity.class.getName())) {
                threads.add(i.getStringExtra("screen"));
            }
        }
        assertEquals(List.of("request_approval"), threads);
    }

    @Test
    public void ownerEditsThePendingRequestAndTheManagerRejectsIt() {
        String message = "Paint the front wall grey " + System.nanoTime() % 1000000;
        // The 0.5f urgency is read back below as Medium Priority on the detail.
        String ref = request(App.RESIDENT, App.RESIDENT_PASSWORD, "Painting", message, 0.5f);

        ApprovalActivity screen = list(App.RESIDENT, App.RESIDENT_PASSWORD);
        View detail = open(screen, ref);
        assertTrue(App.texts(detail).contains("Medium Priority"));
        // Edit in the option_image menu reopens the same create form, now filled from the stored
        // request.
        Tickets.tap(detail.findViewById(R.id.option_image));
        App.menu("Edit");
        CreateGeneralApprovalActivity edit = App.follow(CreateGeneralApprovalActivity.class);
        App.loaded(edit);
        // A submit label of Update marks the form as editing rather than creating.
        assertEquals("Update", Tickets.text(edit.getWindow().getDecorView(), R.id.submit));
        assertEquals("Painting", Tickets.text(edit.getWindow().getDecorView(), R.id.ev_title));
        // The 0.5f urgency sent by request comes back as progress 50 when the form is filled.
        assertEquals(50, ((SeekBar) edit.findViewById(R.id.skSlider)).getProgress());
        App.type(edit, R.id.message, message + " and white");
        Tickets.tap(edit, R.id.tv_approval);
        App.waitForToast("Your request has been updated.");
        // The resident's detail, still on top of screen, is polled until it shows the appended
        // text.
        App.waitFor("the new message", () -> App.texts(Tickets.top(screen)).contains(message + " and white"));
        // Changing only the message leaves the stored priority as it was.
        assertTrue(App.texts(Tickets.top(screen)).contains("Medium Priority"));

        // A fresh manager list is opened for the rejection, and decide confirms the dialog and
        // waits for the toast.
        decide(open(list(App.MANAGER, App.MANAGER_PASSWORD), ref), R.id.reject, "The request has been rejected.");
        View mine = open(list(App.RESIDENT, App.RESIDENT_PASSWORD), ref);
        assertEquals("Rejected", Tickets.text(mine, R.id.currentstatus));
    }

    @Test
    public void majorityVoteRequestShowsTheManagersVotes() {
        String message = "Solar panels on the garage roof " + System.nanoTime() % 1000000;
        // Sent by the neighbour account at 0f urgency; the manager's detail shows majoritylist
        // even before any vote.
        String ref = request(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD, "Solar panels", message, 0f);

        ApprovalActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        View detail = open(screen, ref);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.majoritylist).getVisibility());
        decide(detail, R.id.accept, "The request has been approved.");
        // Reopening the same row after the decision shows the manager's vote in the list, and
        // accept is hidden.
        View decided = open(screen, ref);
        RecyclerView votes = decided.findViewById(R.id.majoritylist);
        assertEquals(View.VISIBLE, votes.getVisibility());
        assertTrue(Tickets.texts(votes).contains("Mark Manager"));
        assertTrue(Tickets.texts(votes).contains("Approved"));
        assertEquals(View.GONE, decided.findViewById(R.id.accept).getVisibility());
    }

    @Test
    public void petApprovalIsEditedByItsOwnerAndApproved() {
        String name = "Rex " + System.nanoTime() % 1000000;
        // The pet flow starts from the screen Tickets.login returns and goes through ll_pet to the
        // pet list and its add form.
        Tickets.tap(Tickets.login(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD), R.id.ll_pet);
        PetInformationActivity pets = App.follow(PetInformationActivity.class);
        Tickets.tap(pets, R.id.tv_addpet);
        AddPetActivity form = App.follow(AddPetActivity.class);
        Tickets.tap(form, R.id.ll_pet_info_add_image);
        Tickets.picture(form);
        App.type(form, R.id.name, name);
        App.type(form, R.id.tv_pet_breed, "Beagle");
        Tickets.tap(form, R.id.male);
        Tickets.tap(form, R.id.no);
        // The terms box is ticked here and again on the edit form before each send.
        Tickets.tap(form, R.id.check_terms);
        Tickets.tap(form, R.id.tv_addpet);
        App.waitForToast("Your pet has been sent to the estate manager for approval.");

        ApprovalActivity mine = list(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD);
        // Pet approvals are titled by name and breed joined with a dash, so the title changes when
        // the breed is edited.
        View detail = open(mine, name + " - Beagle");
        Tickets.tap(detail.findViewById(R.id.option_image));
        App.menu("Edit");
        AddPetActivity edit = App.follow(AddPetActivity.class);
        App.loaded(edit);
        App.type(edit, R.id.tv_pet_breed, "Collie");
        Tickets.tap(edit, R.id.check_terms);
        Tickets.tap(edit, R.id.tv_addpet);
        // This step waits for the form to finish rather than for a toast.
        App.waitFor("the edit to be saved", edit::isFinishing);

        ApprovalActivity screen = list(App.MANAGER, App.MANAGER_PASSWORD);
        View pet = open(screen, name + " - Collie");
        // The sender line gives the neighbour's name, tenancy and unit.
        assertTrue(App.texts(pet).contains("Sent by: Nina Neighbour - Tenant - #A2"));
        // The pet is accepted with a direct tap and confirm instead of decide, so no toast is
        // awaited here.
        Tickets.tap(pet.findViewById(R.id.accept));
        InsuranceTest.confirm();
        App.waitFor("status Approved", () -> App.texts(Tickets.row(rows(screen), name + " - Collie")).contains("Status: Approved"));

        // Signing in as the neighbour again shows the pet list with the edited breed and the new
        // status.
        Tickets.tap(Tickets.login(Tickets.NEIGHBOUR, Tickets.NEIGHBOUR_PASSWORD), R.id.ll_pet);
        PetInformationActivity again = App.follow(PetInformationActivity.class);
        View row = Tickets.row(again.findViewById(R.id.pet_list), name);
        assertEquals("Collie", Tickets.text(row, R.id.tv_pet_breed));
        // trim removes padding around the status text before comparing.
        assertEquals("Approved", Tickets.text(row, R.id.tv_pet_status).trim());
    }

    /** Starts the app without a session and logs in through the login screen. */
    static void logIn(String email, String password) {
        // Clearing Prefs drops any stored session, so the splash screen leads to the welcome
        // screen and its login link.
        Prefs.clear();
        App.start(SplashActivity.class, new Intent());
        Tickets.tap(App.follow(WelcomeActivity.class), R.id.already_regst);
        LoginActivity login = App.follow(LoginActivity.class);
        App.type(login, R.id.et_login_email, email);
        App.type(login, R.id.et_login_password, password);
        Tickets.tap(login, R.id.tv_login);
    }

    @Test
    public void registeredResidentLogsInOnceApprovedThenTheTourAndWalkthroughFollow() {
        // This account is expected to exist without approval, so the first login stops at the
        // awaiting-approval toast.
        String email = "pending@taldato.example", password = "pending123";
        logIn(email, password);
        App.waitForToast("Your registration is awaiting approval by the estate manager.");

        TicketActivity hub = Tickets.hub(App.MANAGER, App.MANAGER_PASSWORD);
        // Registrations are reached through the approvaloption menu, not through the ll_approval
        // entry that list uses.
        Tickets.tap(hub, R.id.approvaloption);
        App.menu("Registrations");
        ApprovalActivity screen = App.follow(ApprovalActivity.class);
        View row = Tickets.row(rows(screen), "Olga Owner");
        String ref = Tickets.text(row, R.id.tv_ticket_no);
        Tickets.tap(row);
        View detail = Tickets.top(screen);
        // The detail shows the same reference as the list row, after a Reference: prefix.
        assertEquals("Reference: " + ref, Tickets.text(detail, R.id.refrence).trim());
        assertTrue(App.texts(detail).contains("pending@taldato.example"));
        Tickets.tap(detail.findViewById(R.id.accept));
        InsuranceTest.confirm();
        App.waitFor("status Approved", () -> App.texts(Tickets.row(rows(screen), "Olga Owner")).contains("Status: Approved"));

        // After approval the same credentials pass, and the app runs the tour, then the pet and
        // extra-user walkthroughs, before Home.
        logIn(email, password);
        Tickets.tap(App.follow(ViewPagerActivity.class), R.id.tv_tour_skip);
        // The login flag is already set once the tour is skipped.
        assertTrue(Prefs.getBoolean("login", false));
        ActivityAddPetSliderActivity walkthrough = App.follow(ActivityAddPetSliderActivity.class);
        Tickets.tap(walkthrough, R.id.tv_add_pets);
        // The pet list opened from the walkthrough carries pet_walk set to true; the walkthrough
        // activity is then reused for Do later.
        assertTrue(App.follow(PetInformationActivity.class).getIntent().getBooleanExtra("pet_walk", false));
        Tickets.tap(walkthrough, R.id.tv_do_later);
        Tickets.tap(App.follow(AdditionalUserSliderActivity.class), R.id.tv_do_later);
        // App.next passes once a started intent targets HomeActivity.
        App.next("Home", i -> i.getComponent() != null && i.getComponent().getClassName().equals(HomeActivity.class.getName()));
    }

    @Test
    public void requestNeedsAType() {
        CreateGeneralApprovalActivity form = form(App.RESIDENT, App.RESIDENT_PASSWORD);
        App.type(form, R.id.message, "No type chosen");
        // With no type chosen, sending shows the set_title string and the form stays open.
        Tickets.tap(form, R.id.tv_approval);
        assertEquals(form.getString(R.string.set_title), App.toast());
        assertFalse(form.isFinishing());
    }
}

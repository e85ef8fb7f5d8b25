package com.taldato.app.todo;

import static com.taldato.app.facility.Views.tap;
import static com.taldato.app.facility.Views.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.facility.Views;
import com.taldato.app.view.activity.todotask.ToDoActivity;
import com.taldato.app.view.fragment.todao_task.AddToDoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ToDoTest {

    /** From the start: the manager logs in and taps TO DO; the pending and completed tasks are listed. */
    private static ToDoActivity todo() {
        Views.tile(App.login(App.MANAGER, App.MANAGER_PASSWORD), "TO DO");
        ToDoActivity screen = App.follow(ToDoActivity.class);
        // #TDL2 is a completed task from the test data; seeing it in complete_list marks the lists
        // as filled before the screen is returned.
        App.waitFor("task lists", () -> Views.row(screen.findViewById(R.id.complete_list), "#TDL2") != null);
        return screen;
    }

    /** Opens the new-task form once the assignees have arrived. */
    private static View add(ToDoActivity screen) {
        tap(top(screen).findViewById(R.id.tv_task));
        // The form is the fragment now in frame_container, and its tickCheck field is read
        // directly.
        AddToDoFragment form = (AddToDoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // The form is returned only after tickCheck holds at least one entry.
        App.waitFor("assignees", () -> form.tickCheck.size() > 0);
        return form.requireView();
    }

    /** Chooses a category from the popup, reopening it until the categories have arrived. */
    private static void category(View form, String name) {
        // A one-element array is used because a lambda can capture only effectively final locals,
        // and the list found by the last check is needed after the wait.
        ListView[] list = new ListView[1];
        App.waitFor("categories", () -> {
            tap(form.findViewById(R.id.tvSelectCategory));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            list[0] = popup.getContentView().findViewById(R.id.listViewAltApp);
            // An empty popup is dismissed so that the next check's tap opens it again.
            if (list[0].getCount() == 0) popup.dismiss();
            return list[0].getCount() > 0;
        });
        for (int i = 0; i < list[0].getCount(); i++) {
            // Each row's view is built from the adapter to read its texts; every row whose texts
            // include the name is clicked, since the loop does not stop at the first match.
            if (App.texts(list[0].getAdapter().getView(i, null, list[0])).contains(name)) list[0].performItemClick(null, i, i);
        }
    }

    /** Ticks rows of the assignee or reminder dialog the button opens, then Done. */
    private static void tick(View form, int button, String row) {
        tap(form.findViewById(button));
        // One call taps one row once, so calling it again on the same row taps that row a second
        // time.
        Dialog dialog = Views.dialog(Dialog.class);
        tap(Views.row(dialog.findViewById(R.id.rv_unit), row));
        tap(dialog.findViewById(R.id.tv_done));
    }

    /** Creates a task with the least the form needs and waits for it in the pending list. */
    private static void create(ToDoActivity screen, String description) {
        // Only category, assignee and description are filled in, the three fields the form demands
        // before it sends.
        View form = add(screen);
        category(form, "Cleaning");
        tick(form, R.id.tvSelectAssignee, "Mark Manager");
        ((TextView) form.findViewById(R.id.message)).setText(description);
        tap(form.findViewById(R.id.tv_task));
        App.waitFor("new task listed", () -> Views.row(screen.findViewById(R.id.pending_list), description) != null);
    }

    /** Taps the upload tile of the attachment strip, chooses a source and returns the Intent the app hands over. */
    private static ShadowActivity.IntentForResult attach(ToDoActivity screen, RecyclerView strip, String source) {
        // The upload tile is found by its upload_image label, and the tap goes to its
        // relative_lay.
        tap(Views.row(strip, screen.getString(R.string.upload_image)).findViewById(R.id.relative_lay));
        Views.choose(source);
        // Returns the Intent that the choice started for a result; the caller answers it with
        // receiveResult to hand the app a picked file.
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Opens a task from the list it is in and waits for its detail. */
    private static View open(ToDoActivity screen, int list, String text) {
        tap(Views.row(screen.findViewById(list), text));
        // The detail counts as loaded once tv_title has any text.
        App.waitFor("task detail", () -> ((TextView) top(screen).findViewById(R.id.tv_title)).getText().length() > 0);
        return top(screen);
    }

    @Test
    public void listShowsPendingAndCompletedTasks() {
        ToDoActivity screen = todo();
        List<String> pending = Views.texts(screen.findViewById(R.id.pending_list));
        // These are the values of the pending task #TDL1 from the test data.
        assertTrue(pending.toString(), pending.containsAll(List.of("#TDL1", "Maintenance", "Mark Manager",
                "The gate motor at the north entrance is making a grinding noise.")));
        List<String> complete = Views.texts(screen.findViewById(R.id.complete_list));
        // These are the values of the completed task #TDL2 from the test data.
        assertTrue(complete.toString(), complete.containsAll(List.of("#TDL2", "Garden", "Trim the hedges along Park Lane.")));
    }

    @Test
    public void createdTaskKeepsItsDueDateReminderAndAttachments() throws Exception {
        ToDoActivity screen = todo();
        String description = "Wash the clubhouse windows " + System.nanoTime();
        View form = add(screen);
        category(form, "Cleaning");
        tick(form, R.id.tvSelectAssignee, "Mark Manager");
        tap(form.findViewById(R.id.yearlybutton));
        tap(form.findViewById(R.id.ll_date));
        // pickDate takes a month counted from one: 5 here and the 9:15 time show in the detail as
        // 20 May 2030, 09:15 AM.
        Views.pickDate(2030, 5, 20);
        Views.pickTime(9, 15);
        // A reminder is accepted here because a due date is set; the last test shows the refusal
        // without one.
        tick(form, R.id.reminder, "1 day before");
        ((TextView) form.findViewById(R.id.message)).setText(description);

        RecyclerView strip = form.findViewById(R.id.horiImgCapturing);
        File pdf = File.createTempFile("notes", ".pdf");
        // The temp file starts with a pdf header line so that it reads as a pdf.
        Files.writeString(pdf.toPath(), "%PDF-1.4 window cleaning rota");
        ShadowActivity.IntentForResult pickPdf = attach(screen, strip, "Choose Pdf");
        // The pdf source asks for a document through ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pickPdf.intent.getAction());
        // The request is answered with RESULT_OK and the temp file's Uri as data, as if a document
        // had been picked.
        shadowOf(screen).receiveResult(pickPdf.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        App.waitFor("pdf in the strip", () -> Views.texts(strip).contains(pdf.getName()));

        File photo = File.createTempFile("window", ".png");
        // An 8 by 8 RGB PNG is written so that the photo Uri points to a readable image file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The camera permission is granted before the Take Photo choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.IntentForResult camera = attach(screen, strip, "Take Photo");
        // The photo's location is given both as the result's data Uri and as the extra.file_path
        // string.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)).putExtra("extra.file_path", photo.getPath()));
        // Three items means the upload tile plus the pdf and the photo.
        App.waitFor("photo in the strip", () -> strip.getAdapter().getItemCount() == 3);

        tap(form.findViewById(R.id.tv_task));
        App.waitForToast("Task created Successfully!");
        RecyclerView pending = screen.findViewById(R.id.pending_list);
        App.waitFor("new task listed", () -> Views.row(pending, description) != null);
        View row = Views.row(pending, description);
        assertTrue(App.texts(row).containsAll(List.of("Cleaning", "Mark Manager")));
        // The cast expects task_lay's background to be a plain ColorDrawable; the colour is
        // compared as a full ARGB int.
        assertEquals(0xFFFFBFBF, ((ColorDrawable) row.findViewById(R.id.task_lay).getBackground()).getColor());

        View detail = open(screen, R.id.pending_list, description);
        assertTrue(App.texts(detail).containsAll(List.of("Pending", "Cleaning", "20 May 2030, 09:15 AM", description)));
        // Two pages means both attachments are saved with the task, and the upload tile is not
        // among them.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void detailShowsTheTaskAndOpensItsAttachment() {
        ToDoActivity screen = todo();
        // #TDL1 is the pending task from the test data, opened by its number.
        View detail = open(screen, R.id.pending_list, "#TDL1");
        assertTrue(App.texts(detail).toString(), App.texts(detail).containsAll(List.of("#TDL1", "Pending", "Maintenance",
                "Mark Manager", "01 Feb 2030, 10:00 AM", "The gate motor at the north entrance is making a grinding noise.")));

        ViewPager pager = detail.findViewById(R.id.pager);
        // The task from the test data has one attachment, so its pager shows exactly one page.
        App.waitFor("attachment page", () -> pager.getChildCount() == 1);
        tap(pager.getChildAt(0).findViewById(R.id.parent_lay));
        // Tapping the page starts the image slider, found among the started intents by its class
        // name.
        Intent slider = App.next("ActivityImageSlider", i -> i.getComponent().getClassName().endsWith("ActivityImageSlider"));
        // The slider receives the attachment's file name alone in imageArray.
        assertEquals(List.of("gate-motor.png"), List.of(slider.getStringArrayExtra("imageArray")));
    }

    @Test
    public void editedTaskShowsItsNewDescription() {
        ToDoActivity screen = todo();
        String description = "Fix the pool gate latch " + System.nanoTime();
        create(screen, description);
        View detail = open(screen, R.id.pending_list, description);

        // edit_lay opens AddToDoFragment again in frame_container, filled with the saved task.
        tap(detail.findViewById(R.id.edit_lay));
        AddToDoFragment edit = (AddToDoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        App.waitFor("assignees", () -> edit.tickCheck.size() > 0);
        View form = edit.requireView();
        // The form opens with the saved assignee, category and description.
        assertTrue(App.texts(form).containsAll(List.of("Mark Manager", "Cleaning", description)));
        // the saved assignee opens ticked: a tap unticks it and leaves none, a second tap brings it back
        tick(form, R.id.tvSelectAssignee, "Mark Manager");
        tap(form.findViewById(R.id.tv_task));
        // The toast is read without waiting, since the refusal comes before anything is sent.
        assertEquals("Please Select Assignee", ShadowToast.getTextOfLatestToast());
        tick(form, R.id.tvSelectAssignee, "Mark Manager");
        ((TextView) form.findViewById(R.id.message)).setText(description + " and oil it");
        tap(form.findViewById(R.id.tv_task));
        App.waitForToast("Task edited Successfully!");
        // After saving, the detail reloads and shows the longer description.
        App.waitFor("detail reloaded", () -> App.texts(top(screen)).contains(description + " and oil it"));
    }

    @Test
    public void taskIsMarkedCompleteThenDeleted() {
        ToDoActivity screen = todo();
        String description = "Replace the lobby bulbs " + System.nanoTime();
        create(screen, description);

        // Completes the task from its detail through done_lay.
        tap(open(screen, R.id.pending_list, description).findViewById(R.id.done_lay));
        App.waitForToast("Task marked as complete.");
        App.waitFor("task completed", () -> Views.row(screen.findViewById(R.id.complete_list), description) != null);
        // Views.row yields null for a missing row, which these checks rely on; the task has moved
        // out of the pending list.
        assertNull(Views.row(screen.findViewById(R.id.pending_list), description));

        View detail = open(screen, R.id.complete_list, description);
        assertTrue(App.texts(detail).contains("Completed"));
        // A completed task's detail hides done_lay.
        assertEquals(View.GONE, detail.findViewById(R.id.done_lay).getVisibility());
        tap(detail.findViewById(R.id.delete_lay));
        App.waitForToast("Task deleted.");
        App.waitFor("task gone", () -> Views.row(screen.findViewById(R.id.complete_list), description) == null);
    }

    @Test
    public void missingFieldsAreRefusedBeforeSendingAndAReminderNeedsADueDateAndTheRetryKeepsOneCopyOfTheAttachment() throws Exception {
        ToDoActivity screen = todo();
        View form = add(screen);
        // An empty form is refused one field per tap, in order: category, assignee, then
        // description.
        tap(form.findViewById(R.id.tv_task));
        assertEquals("Please Select Category", ShadowToast.getTextOfLatestToast());
        category(form, "Garden");
        tap(form.findViewById(R.id.tv_task));
        assertEquals("Please Select Assignee", ShadowToast.getTextOfLatestToast());
        tick(form, R.id.tvSelectAssignee, "Mark Manager");
        tap(form.findViewById(R.id.tv_task));
        assertEquals("Please Add description.", ShadowToast.getTextOfLatestToast());

        String description = "Mow the verge " + System.nanoTime();
        ((TextView) form.findViewById(R.id.message)).setText(description);
        // Yearly with a reminder but no date sets up the refusal below.
        tap(form.findViewById(R.id.yearlybutton));
        tick(form, R.id.reminder, "1 week before");
        RecyclerView strip = form.findViewById(R.id.horiImgCapturing);
        File pdf = File.createTempFile("verge", ".pdf");
        Files.writeString(pdf.toPath(), "%PDF-1.4 verge plan");
        // The pdf is attached before the refused send, so the retry must not add it again.
        shadowOf(screen).receiveResult(attach(screen, strip, "Choose Pdf").intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        App.waitFor("pdf in the strip", () -> Views.texts(strip).contains(pdf.getName()));
        tap(form.findViewById(R.id.tv_task));
        // The due-date refusal comes only after the earlier checks pass.
        App.waitForToast("A reminder needs a due date.");

        tap(form.findViewById(R.id.ll_date));
        Views.pickDate(2030, 6, 1);
        Views.pickTime(8, 0);
        // The second send, now with a date, goes through.
        tap(form.findViewById(R.id.tv_task));
        App.waitFor("new task listed", () -> Views.row(screen.findViewById(R.id.pending_list), description) != null);
        // One page shows that the pdf is kept once across the refused send and the retry.
        assertEquals(1, ((ViewPager) open(screen, R.id.pending_list, description).findViewById(R.id.pager)).getAdapter().getCount());
    }
}

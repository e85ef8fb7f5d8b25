package com.taldato.app.comments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.chat.Chat;
import com.taldato.app.view.activity.notificationdetail.NotificationDetailActivity;
import com.taldato.app.view.activity.ticket.ViewFullCommentActivity;

/** Opening a request's comment thread as Rita does from a push about it, and picking a photo. */
final class Comments {

    private Comments() {
    }

    /** A seeded request: its id, type, the detail screen's comment entry and who opens it (the forum's is a manager's). */
    enum Thread {
        REPORT("7", "7", R.id.comment_layout, App.RESIDENT, App.RESIDENT_PASSWORD),
        APPROVAL("3", "1", R.id.comment_layout, App.RESIDENT, App.RESIDENT_PASSWORD),
        PET("5", "6", R.id.comment_layout, App.RESIDENT, App.RESIDENT_PASSWORD),
        INSURANCE("6", "4", R.id.comment_layout, App.RESIDENT, App.RESIDENT_PASSWORD),
        FORUM("14", "3", R.id.sendcomment, App.MANAGER, App.MANAGER_PASSWORD);

        final String id;
        final String type;
        final int entry;
        final String email;
        final String password;

        Thread(String id, String type, int entry, String email, String password) {
            this.id = id;
            this.type = type;
            this.entry = entry;
            this.email = email;
            this.password = password;
        }
    }

    /** A push about the request opens its detail screen. */
    static NotificationDetailActivity detail(Thread thread) {
        NotificationDetailActivity detail = Chat.push(thread.email, thread.password, NotificationDetailActivity.class,
                "notificationType", "2", "requestid", thread.id, "requestType", thread.type);
        App.waitFor("the detail's comment entry", () -> detail.findViewById(thread.entry) != null
                && detail.findViewById(thread.entry).isShown());
        return detail;
    }

    /** The detail's comment entry opens the thread (the screen started last, on top) and it loads. */
    static ViewFullCommentActivity comments(NotificationDetailActivity detail, Thread thread) {
        Chat.tap(detail.findViewById(thread.entry));
        ViewFullCommentActivity screen = App.follow(ViewFullCommentActivity.class);
        App.loaded(screen);
        return screen;
    }

    static ViewFullCommentActivity open(Thread thread) {
        return comments(detail(thread), thread);
    }

    static RecyclerView list(ViewFullCommentActivity screen) {
        return screen.findViewById(R.id.commentslist);
    }

    /** Waits for the thread's row with this text. */
    static View row(ViewFullCommentActivity screen, String text) {
        View[] row = {null};
        App.waitFor("\"" + text + "\"", () -> (row[0] = Chat.row(list(screen), text)) != null);
        return row[0];
    }
}

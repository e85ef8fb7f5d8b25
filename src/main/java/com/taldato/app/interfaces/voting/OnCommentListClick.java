package com.taldato.app.interfaces.voting;

import android.view.View;

import com.taldato.app.response.tickets.newsgeneraldetail.Comment;

/**
 * Comment list events: a tap on the comments, or a long press on one comment.
 */
public interface OnCommentListClick {
    void OnCommentListClick();

    void onCommentLongPress(Comment comment, View view);
}

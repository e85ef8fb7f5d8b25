package com.taldato.app.response.forum;

/**
 * Gson body of forumcomment. The callers read no field of it.
 */
public class ForumCommentResponse {
}

package com.taldato.app.response.create.createnotification;

import com.taldato.app.response.PostResponse;

/**
 * Gson body of send_notification, an outcome like the other PostResponse calls: success is "1"
 * saved, "10" forced logout; message says why.
 */
public class NotificationResponse extends PostResponse {
}

package com.taldato.app.response.create.createnotification;

/**
 * Gson body of send_notification. The callers read no field of it.
 */
public class NotificationResponse {
}

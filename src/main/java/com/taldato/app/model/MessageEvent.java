package com.taldato.app.model;

/**
 * EventBus event naming what changed, e.g. "refersh_visitors"; subscribers compare message.
 */
public class MessageEvent {

    public String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}

package com.taldato.app.firebase_chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the open chat, in the order they arrived.
 */
public class Conversation {
    private final List<Message> listMessageData = new ArrayList<>();

    public List<Message> getListMessageData() {
        return listMessageData;
    }
}

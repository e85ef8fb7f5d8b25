package com.taldato.app.interfaces;

/**
 * Asks the chat screen to mark the shown messages read.
 */
public interface UpdateChatReadMessages {
    void updateChatReadMessages();
}

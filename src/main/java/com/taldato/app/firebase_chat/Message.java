package com.taldato.app.firebase_chat;

/**
 * One chat message as stored in a conversation node of the realtime database; the public fields
 * are the node's children. firebaseKey is the node's push key, filled in when it is read back.
 */
public class Message {
    public String sender_id;
    public String receiver_id;
    public String _token;
    public String is_active;
    public String is_read;
    public String sender_role;
    public String user_role;
    public String msg_date;
    public String user_image;
    public String user_name;
    public String message;
    public String thread_id;
    public String chat_id;
    public String firebaseKey;
}

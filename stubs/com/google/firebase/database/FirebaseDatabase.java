// Stand-in for the Firebase Realtime Database library (com.google.firebase.database), written for this project.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * A realtime tree database held in this process. Nodes are maps from key to child, sorted by key;
 * leaves are strings, numbers and booleans. Child listeners hear of every change below their
 * location through callbacks posted to the main thread.
 */
public class FirebaseDatabase {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    /**
     * The whole tree lives only in this object's memory, unlike Firebase, which keeps the data on
     * a server and syncs it between clients, so nothing written here outlasts the process or
     * reaches another device.
     */
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final int[] lastRandom = new int[12];
    private long lastPushTime;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.seed();
        }
        return instance;
    }

    /**
     * Holds at the start the messages of the stand-in server's seed (table "chats" of seed/*.json), the ones its
     * conversation lists count: a pair's messages under chat/senderId_senderRole_receiverId_receiverRole of its
     * first message, an estate's group messages under managementchat/estateId.
     */
    private void seed() {
        Map<String, JsonObject> users = new HashMap<>();
        Map<String, String> userIds = new HashMap<>();
        List<JsonObject> chats = new ArrayList<>();
        File[] seeds = new File(System.getProperty("stub.seed", "stubs/com/taldato/stub/seed")).listFiles((d, n) -> n.endsWith(".json"));
        for (File seed : seeds == null ? new File[0] : seeds) {
            try {
                JsonObject tables = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (String table : new String[]{"users", "residents", "chats"}) {
                    for (JsonElement row : tables.has(table) ? tables.getAsJsonArray(table) : new JsonArray()) {
                        JsonObject r = row.getAsJsonObject();
                        if (table.equals("users")) users.put(r.get("id").getAsString(), r);
                        else if (table.equals("residents")) userIds.put(r.get("id").getAsString(), r.get("userId").getAsString());
                        else chats.add(r);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        chats.sort(Comparator.comparingLong(c -> c.get("id").getAsLong()));
        for (JsonObject c : chats) {
            String sender = c.get("senderId").getAsString() + "_" + c.get("senderRole").getAsString();
            String path = "managementchat/" + (c.has("groupId") ? c.get("groupId").getAsString() : "");
            if (!c.has("groupId")) {
                String receiver = c.get("receiverId").getAsString() + "_" + c.get("receiverRole").getAsString();
                path = children(Arrays.asList("chat")).containsKey(receiver + "_" + sender)
                        ? "chat/" + receiver + "_" + sender : "chat/" + sender + "_" + receiver;
            }
            JsonObject user = users.get(userIds.get(c.get("senderId").getAsString()));
            Map<String, Object> message = new HashMap<>();
            message.put("sender_id", c.get("senderId").getAsString());
            message.put("sender_role", c.get("senderRole").getAsString());
            message.put("user_role", c.get("senderRole").getAsString());
            message.put("receiver_id", c.has("receiverId") ? c.get("receiverId").getAsString() : null);
            message.put("message", c.get("message").getAsString());
            message.put("msg_date", c.get("msgDate").getAsString());
            message.put("thread_id", c.get("threadId").getAsString());
            message.put("chat_id", c.get("id").getAsLong());
            message.put("is_read", c.has("read") ? c.get("read").getAsString() : null);
            message.put("user_name", user == null ? "" : user.get("name").getAsString() + " " + user.get("surName").getAsString());
            message.put("user_image", user == null ? "" : user.get("image").getAsString());
            write(Arrays.asList(path.split("/")), Collections.singletonMap(nextPushKey(), message));
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** 8 characters of time and 12 random ones; keys made in the same millisecond count up. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandom[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i--] = 0;
            }
            if (i >= 0) {
                lastRandom[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            key[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        }
        return new String(key);
    }

    synchronized void addListener(List<String> path, ChildEventListener listener) {
        Registration registration = new Registration(new ArrayList<>(path), listener);
        registrations.add(registration);
        notifyChanges(registration, new HashMap<String, Object>(), children(registration.path));
    }

    synchronized void removeListener(ChildEventListener listener) {
        registrations.removeIf(registration -> registration.listener == listener);
    }

    /** Sets each child of the node at path (null removes it) and tells the affected listeners. */
    synchronized void write(List<String> path, Map<String, ?> values) {
        List<Registration> affected = new ArrayList<>();
        List<Map<String, Object>> before = new ArrayList<>();
        for (Registration registration : registrations) {
            if (isPrefix(registration.path, path) || isPrefix(path, registration.path)) {
                affected.add(registration);
                before.add(children(registration.path));
            }
        }
        Map<String, Object> node = root;
        for (String segment : path) {
            Object child = node.get(segment);
            if (!(child instanceof Map)) {
                child = new TreeMap<String, Object>();
                node.put(segment, child);
            }
            node = (Map<String, Object>) child;
        }
        // Keys are stored as given, with no check for the characters Firebase refuses in keys
        // ('.', '#', '$', '[', ']' and '/'), where the library throws instead.
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = toValue(entry.getValue());
            // Taking away a node's last child leaves that node in the tree as an empty map, and
            // the loop above makes empty maps for missing path segments; in Firebase a location
            // with no children holds no value and does not exist.
            if (value == null) {
                node.remove(entry.getKey());
            } else {
                node.put(entry.getKey(), value);
            }
        }
        for (int i = 0; i < affected.size(); i++) {
            notifyChanges(affected.get(i), before.get(i), children(affected.get(i).path));
        }
    }

    /** Posts added, changed and removed events for the difference between two child maps. */
    private void notifyChanges(final Registration registration, Map<String, Object> before, Map<String, Object> after) {
        String previous = null;
        for (final String key : new TreeMap<>(after).keySet()) {
            final DataSnapshot snapshot = new DataSnapshot(key, after.get(key));
            final String previousKey = previous;
            if (!before.containsKey(key)) {
                mainHandler.post(() -> registration.listener.onChildAdded(snapshot, previousKey));
            } else if (!before.get(key).equals(after.get(key))) {
                mainHandler.post(() -> registration.listener.onChildChanged(snapshot, previousKey));
            }
            previous = key;
        }
        for (final String key : before.keySet()) {
            if (!after.containsKey(key)) {
                final DataSnapshot snapshot = new DataSnapshot(key, before.get(key));
                mainHandler.post(() -> registration.listener.onChildRemoved(snapshot));
            }
        }
    }

    /** A copy of the children of the node at path, empty when there is no node. */
    private Map<String, Object> children(List<String> path) {
        Object node = root;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node instanceof Map ? (Map<String, Object>) copy(node) : new HashMap<String, Object>();
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            map.put(entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    /** Turns a value into what the tree stores; an object becomes a map of its public fields. */
    private static Object toValue(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        Map<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toValue(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node;
        }
        // Only public fields are read, unlike Firebase, which also maps public getters. A List or
        // an enum also ends up in this loop and becomes a map of its public instance fields, where
        // Firebase stores a list's items under the keys 0, 1, 2 and so on, and an enum as its
        // name.
        for (Field field : value.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object child = toValue(field.get(value));
                if (child != null) {
                    node.put(field.getName(), child);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return node;
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && prefix.equals(path.subList(0, prefix.size()));
    }

    private static class Registration {
        final List<String> path;
        final ChildEventListener listener;

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}

// Stand-in for the Firebase Realtime Database library (com.google.firebase.database), written for this project.
package com.google.firebase.database;

/**
 * A copy of one child at the time of an event: a HashMap of String keys for a node, otherwise a
 * String, Long, Double or Boolean.
 */
public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}

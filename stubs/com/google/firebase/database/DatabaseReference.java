// Stand-in for the Firebase Realtime Database library (com.google.firebase.database), written for this project.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A location in the database tree, named by its path from the root. */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The location below this one; pathString may hold several segments, as in "message/1". */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /** A new child location under a generated key that sorts after all earlier ones. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /** Replaces the value here; objects are stored as maps of their public fields. */
    public void setValue(Object value) {
        database.write(path.subList(0, path.size() - 1),
                Collections.singletonMap(path.get(path.size() - 1), value));
    }

    /** Sets the given children of this location and leaves the others as they are. */
    public void updateChildren(Map<String, Object> update) {
        database.write(path, update);
    }

    /** Reports every existing child as added, then each later change below this location. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    /** Stops reporting changes to the listener. */
    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(listener);
    }
}

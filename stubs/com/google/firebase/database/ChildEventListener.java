// Stand-in for the Firebase Realtime Database library (com.google.firebase.database), written for this project.
package com.google.firebase.database;

/** Receives changes to the children of a location, on the main thread. */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}

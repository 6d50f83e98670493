// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not served):
// a path into the in-memory FirebaseDatabase.
package com.google.firebase.database;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) childPath.add(segment);
        }
        return new DatabaseReference(database, childPath);
    }

    /** Writes a leaf value at this path, making the maps on the way, on the main thread, where the tree is read. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            database.mainHandler.post(() -> setValue(value));
            return;
        }
        Map<String, Object> node = database.root;
        for (String segment : path.subList(0, path.size() - 1)) {
            node = (Map<String, Object>) node.computeIfAbsent(segment, key -> new TreeMap<>(DataSnapshot.KEY_ORDER));
        }
        node.put(path.get(path.size() - 1), value);
    }
}

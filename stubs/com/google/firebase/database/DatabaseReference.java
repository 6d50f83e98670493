// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database, not served):
// a path into the in-memory FirebaseDatabase; a write reaches the listeners on the path, its parents and its children.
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
        // The characters . # $ [ ] are not checked here, unlike Firebase, which throws
        // DatabaseException for them.
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) childPath.add(segment);
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * Writes the value (a leaf, or a Map or List of them; null removes the node) at this path on the main thread,
     * where the tree is read, then tells the listeners whose data it changed. The maps on the way are copied, not
     * changed, so a snapshot handed out earlier keeps the data it had.
     */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        // Returns nothing, unlike Firebase's Task<Void>, and a call off the main thread only posts
        // the write, so it takes effect later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            database.mainHandler.post(() -> setValue(value));
            return;
        }
        Map<String, Object> root = (Map<String, Object>) with(database.root, 0, toNode(value));
        database.root = root != null ? root : new TreeMap<>(DataSnapshot.KEY_ORDER);
        List<Object[]> registrations;
        synchronized (database.registrations) {
            registrations = new ArrayList<>(database.registrations);
        }
        // Listeners run inside setValue before it returns, whereas Firebase posts its events to
        // the main thread.
        for (Object[] registration : registrations) {
            List<String> other = ((Query) registration[0]).path;
            int common = Math.min(path.size(), other.size());
            if (path.subList(0, common).equals(other.subList(0, common))) {
                ((Query) registration[0]).deliverChange(registration);
            }
        }
    }

    /** A copy of the node with the value at this path from the given depth down; null when nothing is left. */
    @SuppressWarnings("unchecked")
    private Object with(Object node, int depth, Object value) {
        if (depth == path.size()) return value;
        Map<String, Object> copy = new TreeMap<>(DataSnapshot.KEY_ORDER);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        Object child = with(copy.get(path.get(depth)), depth + 1, value);
        if (child == null) copy.remove(path.get(depth));
        else copy.put(path.get(depth), child);
        return copy.isEmpty() ? null : copy;
    }

    /** Maps and lists become key-ordered maps, whole numbers Long and fractions Double, as the database reads them back. */
    @SuppressWarnings("unchecked")
    private static Object toNode(Object value) {
        if (value instanceof Map || value instanceof List) {
            Map<String, Object> map = new TreeMap<>(DataSnapshot.KEY_ORDER);
            if (value instanceof Map) {
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                    Object child = toNode(entry.getValue());
                    if (child != null) map.put(entry.getKey(), child);
                }
            } else {
                List<Object> list = (List<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    Object child = toNode(list.get(i));
                    if (child != null) map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        // Any other object, such as a bean, is stored as it is, where Firebase would write its
        // fields.
        return value;
    }
}

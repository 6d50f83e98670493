// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, not served):
// reads the in-memory tree at its path, ordered, filtered and limited as built, and delivers the
// result to its listeners on the main thread: first the data there, then each change that a write makes to it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    private static final Object NOT_DELIVERED = new Object();

    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final Object equalTo;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Object equalTo, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
        this.limitToLast = limitToLast;
    }

    /**
     * Replaces an earlier ordering silently, where Firebase throws IllegalArgumentException when a
     * query is ordered twice.
     */
    public Query orderByChild(String childKey) {
        return new Query(database, path, childKey, equalTo, limitToLast);
    }

    /**
     * Only String and boolean overloads exist; Firebase also takes numbers and a key argument.
     */
    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value, limitToLast);
    }

    public Query equalTo(boolean value) {
        return new Query(database, path, orderByChild, value, limitToLast);
    }

    /**
     * Any limit is accepted, 0 or less meaning none, where Firebase throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, equalTo, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        register(listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        register(listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        register(listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        unregister(listener);
    }

    private void register(Object listener, boolean single) {
        Object[] registration = {this, listener, NOT_DELIVERED};
        synchronized (database.registrations) {
            database.registrations.add(registration);
        }
        database.mainHandler.post(() -> deliver(registration, single));
    }

    private void unregister(Object listener) {
        synchronized (database.registrations) {
            database.registrations.removeIf(r -> r[1] == listener && equals(r[0]));
        }
    }

    private boolean isActive(Object[] registration) {
        synchronized (database.registrations) {
            return database.registrations.contains(registration);
        }
    }

    private void deliver(Object[] registration, boolean single) {
        if (!isActive(registration)) return;
        DataSnapshot snapshot = read();
        registration[2] = snapshot.getValue();
        if (single) {
            synchronized (database.registrations) {
                database.registrations.remove(registration);
            }
        }
        // onCancelled is never called here, since no code creates a DatabaseError.
        if (registration[1] instanceof ValueEventListener) {
            ((ValueEventListener) registration[1]).onDataChange(snapshot);
            return;
        }
        String previous = null;
        for (DataSnapshot child : snapshot.getChildren()) {
            if (!isActive(registration)) return;
            ((ChildEventListener) registration[1]).onChildAdded(child, previous);
            previous = child.getKey();
        }
    }

    /**
     * Tells the listener how a write changed the query's data since its last delivery, as the database does: a
     * value listener gets the new data; a child listener the children removed, then added, moved (a changed child
     * whose place in the order changed) and changed, each with the key of the child before it.
     */
    @SuppressWarnings("unchecked")
    void deliverChange(Object[] registration) {
        if (registration[2] == NOT_DELIVERED || !isActive(registration)) return;
        DataSnapshot snapshot = read();
        Object before = registration[2];
        if (Objects.equals(before, snapshot.getValue())) return;
        registration[2] = snapshot.getValue();
        if (registration[1] instanceof ValueEventListener) {
            ((ValueEventListener) registration[1]).onDataChange(snapshot);
            return;
        }
        ChildEventListener listener = (ChildEventListener) registration[1];
        Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : new LinkedHashMap<>();
        Map<String, Object> now = snapshot.getValue() instanceof Map ? (Map<String, Object>) snapshot.getValue() : new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : old.entrySet()) {
            if (!now.containsKey(child.getKey()) && isActive(registration)) {
                listener.onChildRemoved(new DataSnapshot(child.getKey(), child.getValue()));
            }
        }
        List<String> keptBefore = new ArrayList<>(old.keySet()), keptAfter = new ArrayList<>(now.keySet());
        keptBefore.retainAll(now.keySet());
        keptAfter.retainAll(old.keySet());
        for (int pass = 0; pass < 3; pass++) {
            String previous = null;
            for (Map.Entry<String, Object> child : now.entrySet()) {
                String key = child.getKey();
                boolean changed = old.containsKey(key) && !Objects.equals(old.get(key), child.getValue());
                boolean moved = changed && !Objects.equals(previousIn(keptBefore, key), previousIn(keptAfter, key));
                DataSnapshot childSnapshot = new DataSnapshot(key, child.getValue());
                if (!isActive(registration)) return;
                if (pass == 0 && !old.containsKey(key)) listener.onChildAdded(childSnapshot, previous);
                if (pass == 1 && moved) listener.onChildMoved(childSnapshot, previous);
                if (pass == 2 && changed) listener.onChildChanged(childSnapshot, previous);
                previous = key;
            }
        }
    }

    private static String previousIn(List<String> keys, String key) {
        int index = keys.indexOf(key);
        return index > 0 ? keys.get(index - 1) : null;
    }

    @SuppressWarnings("unchecked")
    DataSnapshot read() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        Object node = database.root;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
        }
        if (!(node instanceof Map) || (orderByChild == null && limitToLast == 0)) {
            return new DataSnapshot(key, node);
        }
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) node).entrySet());
        if (orderByChild != null) {
            Comparator<Map.Entry<String, Object>> byChild =
                    (a, b) -> DataSnapshot.compareValues(childValue(a.getValue()), childValue(b.getValue()));
            entries.sort(byChild.thenComparing(Map.Entry::getKey, DataSnapshot.KEY_ORDER));
            // equalTo filters only under orderByChild here and is ignored otherwise, while
            // Firebase would order and match by priority.
            if (equalTo != null) entries.removeIf(e -> !equalTo.equals(childValue(e.getValue())));
        }
        if (limitToLast > 0 && entries.size() > limitToLast) {
            entries = entries.subList(entries.size() - limitToLast, entries.size());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries) result.put(entry.getKey(), entry.getValue());
        return new DataSnapshot(key, result.isEmpty() ? null : result);
    }

    private Object childValue(Object node) {
        return new DataSnapshot(null, node).child(orderByChild).getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Query)) return false;
        Query query = (Query) other;
        return database == query.database && path.equals(query.path) && limitToLast == query.limitToLast
                && Objects.equals(orderByChild, query.orderByChild) && Objects.equals(equalTo, query.equalTo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, orderByChild, equalTo, limitToLast);
    }
}

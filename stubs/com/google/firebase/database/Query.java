// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database, not served):
// reads the in-memory tree at its path, ordered, filtered and limited as built, and delivers the
// result to its listeners on the main thread.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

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

    public Query orderByChild(String childKey) {
        return new Query(database, path, childKey, equalTo, limitToLast);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value, limitToLast);
    }

    public Query equalTo(boolean value) {
        return new Query(database, path, orderByChild, value, limitToLast);
    }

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
        Object[] registration = {this, listener};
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
        if (single) {
            synchronized (database.registrations) {
                database.registrations.remove(registration);
            }
        }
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

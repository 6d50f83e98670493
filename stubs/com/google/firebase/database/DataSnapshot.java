// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database, not served):
// an immutable view of one node of the in-memory database.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    /** Keys that are integers come first in numeric order, then the others in string order. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asInteger(a), y = asInteger(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** A Map of the children for a node, else a String, Long, Double or Boolean; null when absent. */
    public Object getValue() {
        // Always the Map held, even for keys 0, 1, 2, where Firebase returns a List for such
        // array-like children.
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        // a primitive type (Kotlin's Boolean::class.java is boolean) reads as its box, as Firebase does
        @SuppressWarnings("unchecked") Class<T> valueType = (Class<T>) java.lang.invoke.MethodType.methodType(type).wrap().returnType();
        if (value == null || valueType.isInstance(value)) return (T) value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Long.class) return (T) Long.valueOf(number.longValue());
            if (valueType == Integer.class) return (T) Integer.valueOf(number.intValue());
            if (valueType == Double.class) return (T) Double.valueOf(number.doubleValue());
            if (valueType == Float.class) return (T) Float.valueOf(number.floatValue());
        }
        if (valueType.isEnum() && value instanceof String) {
            return (T) Enum.valueOf((Class<Enum>) valueType, (String) value);
        }
        // Any other class, such as a plain bean, throws IllegalArgumentException here, unlike
        // Firebase, which maps nodes onto bean fields and reports failures as DatabaseException.
        throw new IllegalArgumentException("Failed to convert value of type "
                + value.getClass().getName() + " to " + valueType.getName());
    }

    @SuppressWarnings("unchecked")
    public DataSnapshot child(String path) {
        Object node = value;
        String childKey = null;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            node = node instanceof Map ? ((Map<String, Object>) node).get(segment) : null;
            childKey = segment;
        }
        return new DataSnapshot(childKey, node);
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** Order of values under orderByChild: absent, false, true, numbers, strings, then nodes. */
    static int compareValues(Object a, Object b) {
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    private static Long asInteger(String key) {
        try {
            long n = Long.parseLong(key);
            return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE && String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}

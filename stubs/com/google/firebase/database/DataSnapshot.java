/*
 * Stand-in for the Firebase Realtime Database (firebase-database), which no registry here serves:
 * a small working database kept in memory on this device. Only the members the app calls are here.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;
    private final boolean orderedByValue;

    DataSnapshot(String key, Object value, boolean orderedByValue) {
        this.key = key;
        this.value = value;
        this.orderedByValue = orderedByValue;
    }

    public boolean exists() {
        return value != null;
    }

    /** In key order, or by value for orderByValue: null, booleans, numbers, strings, then objects. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue(), false));
            }
        }
        if (orderedByValue) {
            children.sort(DataSnapshot::compareValues);
        }
        return children;
    }

    /** A map node becomes an instance of valueType made with its no-argument constructor, each child set on the field of its name. */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof Map)) {
            return valueType.cast(value);
        }
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Field field;
                try {
                    field = valueType.getDeclaredField((String) entry.getKey());
                } catch (NoSuchFieldException e) {
                    continue;
                }
                Object child = entry.getValue();
                Class<?> type = field.getType();
                if (child instanceof Number) {
                    Number number = (Number) child;
                    child = type == int.class || type == Integer.class ? (Object) number.intValue()
                            : type == double.class || type == Double.class ? (Object) number.doubleValue()
                            : (Object) number.longValue();
                }
                field.setAccessible(true);
                field.set(object, child);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot map " + key + " to " + valueType.getName(), e);
        }
    }

    private static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2
                : value instanceof String ? 3 : 4;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(DataSnapshot a, DataSnapshot b) {
        int byRank = Integer.compare(rank(a.value), rank(b.value));
        if (byRank != 0 || rank(a.value) == 4) {
            return byRank;
        }
        if (a.value instanceof Number) {
            return Double.compare(((Number) a.value).doubleValue(), ((Number) b.value).doubleValue());
        }
        return a.value == null ? 0 : ((Comparable) a.value).compareTo(b.value);
    }
}

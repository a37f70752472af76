/*
 * Stand-in for the Firebase Realtime Database (firebase-database), which no registry here serves:
 * a small working database kept in memory on this device. Only the members the app calls are here.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /** The tree: a node is a value or a map of its children by key; no node is an empty map. */
    private final TreeMap<String, Object> root = new TreeMap<>();
    private final List<Listening> lasting = new ArrayList<>();
    private long lastPushId;

    private static class Listening {
        final Query query;
        final ValueEventListener listener;

        Listening(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /** Keys that sort in the order they were made. */
    String nextPushKey() {
        lastPushId = Math.max(System.currentTimeMillis() * 1000, lastPushId + 1);
        return "-" + lastPushId;
    }

    /**
     * Writes each value at its path below base (a null key is base itself, a null value removes
     * the node), then tells the listeners at or above or below base.
     */
    void write(List<String> base, Map<String, Object> values) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            List<String> path = new ArrayList<>(base);
            if (entry.getKey() != null) {
                path.addAll(Arrays.asList(entry.getKey().split("/")));
            }
            set(root, path, 0, copy(entry.getValue(), now));
        }
        for (Listening listening : new ArrayList<>(lasting)) {
            List<String> heard = listening.query.path;
            if (startsWith(heard, base) || startsWith(base, heard)) {
                deliver(listening.query, listening.listener);
            }
        }
    }

    void listen(Query query, ValueEventListener listener, boolean once) {
        if (!once) {
            lasting.add(new Listening(query, listener));
        }
        deliver(query, listener);
    }

    void stopListening(Query query, ValueEventListener listener) {
        lasting.removeIf(listening -> listening.listener == listener && listening.query.path.equals(query.path));
    }

    /** Answers on the main thread with the node as it is now. */
    private void deliver(Query query, ValueEventListener listener) {
        Object node = root;
        for (String key : query.path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        List<String> path = query.path;
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1),
                copy(node, 0), query.orderedByValue);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    @SuppressWarnings("unchecked")
    private static void set(TreeMap<String, Object> parent, List<String> path, int depth, Object value) {
        String key = path.get(depth);
        if (depth == path.size() - 1) {
            if (value == null) {
                parent.remove(key);
            } else {
                parent.put(key, value);
            }
            return;
        }
        Object child = parent.get(key);
        if (!(child instanceof TreeMap)) {
            if (value == null) {
                return;
            }
            child = new TreeMap<String, Object>();
            parent.put(key, child);
        }
        set((TreeMap<String, Object>) child, path, depth + 1, value);
        if (((TreeMap<String, Object>) child).isEmpty()) {
            parent.remove(key);
        }
    }

    /** A deep copy with ServerValue.TIMESTAMP replaced by the time of the write. */
    private static Object copy(Object value, long now) {
        if (ServerValue.TIMESTAMP.equals(value)) {
            return now;
        }
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> children = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue(), now);
            if (child != null) {
                children.put(String.valueOf(entry.getKey()), child);
            }
        }
        return children.isEmpty() ? null : children;
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}

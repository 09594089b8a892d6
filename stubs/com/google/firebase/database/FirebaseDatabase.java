// Stand-in for Firebase Realtime Database: an in-process tree shared by every FirebaseDatabase.getInstance().
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /**
     * The whole database: nested TreeMaps with Long, Double, String or Boolean leaves, null when empty.
     * A stored map is never changed: a write copies the maps along its path, so an old root stays a
     * valid picture of the data before the write.
     */
    private static Object root;
    private static final List<Map.Entry<String, ChildEventListener>> childListeners = new ArrayList<>();
    private static long lastPushId;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The node at a '/'-separated path; "" or "/" is the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    static synchronized Object read(String path) {
        return get(root, path);
    }

    /** A new key, fixed width, each one sorting after the ones made before it. */
    static synchronized String pushKey() {
        // The key is '-' and 19 digits, and two calls in the same millisecond 5 give 5000 then
        // 5001; Firebase's push IDs are instead 20 characters made of a timestamp and random
        // characters.
        lastPushId = Math.max(System.currentTimeMillis() * 1000, lastPushId + 1);
        return String.format("-%019d", lastPushId);
    }

    /** Writes each value (null removes) at its path in one step, then reports the changes to the child listeners. */
    static synchronized void write(Map<String, Object> valuesByPath) {
        Object before = root;
        // Overlapping paths are applied in map order and the later one wins, while Firebase's
        // updateChildren rejects a path that is an ancestor of another.
        for (Map.Entry<String, Object> entry : valuesByPath.entrySet()) {
            root = put(root, split(entry.getKey()), 0, toStored(entry.getValue()));
        }
        for (Map.Entry<String, ChildEventListener> listener : childListeners) {
            report(get(before, listener.getKey()), get(root, listener.getKey()), listener.getValue());
        }
    }

    /** Registers a child listener and reports every existing child to it as added. */
    static synchronized void listen(String path, ChildEventListener listener) {
        childListeners.add(new AbstractMap.SimpleEntry<>(path, listener));
        report(null, get(root, path), listener);
    }

    /** Drops the listener's registrations at the path; it gets no more events from later writes. */
    static synchronized void unlisten(String path, ChildEventListener listener) {
        childListeners.removeIf(entry -> entry.getKey().equals(path) && entry.getValue() == listener);
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static String[] split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        return keys.toArray(new String[0]);
    }

    private static Object get(Object node, String path) {
        for (String key : split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] path, int index, Object value) {
        if (index == path.length) return value;
        TreeMap<String, Object> copy = node instanceof TreeMap ? new TreeMap<>((TreeMap<String, Object>) node) : new TreeMap<>();
        Object child = put(copy.get(path[index]), path, index + 1, value);
        if (child == null) copy.remove(path[index]);
        else copy.put(path[index], child);
        return copy.isEmpty() ? null : copy;
    }

    /** A copy in stored form: maps become nodes (empty ones vanish), whole numbers Long, other numbers Double. */
    private static Object toStored(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toStored(entry.getValue());
                if (child != null) node.put(String.valueOf(entry.getKey()), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            double d = number.doubleValue();
            return d == (long) d ? (Object) number.longValue() : (Object) d;
        }
        // Lists and plain Java objects are stored as they are, while Firebase turns lists into
        // nodes keyed by index and objects into nodes of their bean properties.
        return value;
    }

    /** Posts removed, added and changed events for the children that differ between two versions of a node. */
    @SuppressWarnings("unchecked")
    private static void report(Object before, Object after, ChildEventListener listener) {
        TreeMap<String, Object> old = before instanceof TreeMap ? (TreeMap<String, Object>) before : new TreeMap<>();
        TreeMap<String, Object> now = after instanceof TreeMap ? (TreeMap<String, Object>) after : new TreeMap<>();
        for (Map.Entry<String, Object> child : old.entrySet()) {
            if (!now.containsKey(child.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                post(() -> listener.onChildRemoved(snapshot));
            }
        }
        for (Map.Entry<String, Object> child : now.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
            String previousKey = now.lowerKey(child.getKey());
            if (!old.containsKey(child.getKey())) {
                post(() -> listener.onChildAdded(snapshot, previousKey));
            } else if (!old.get(child.getKey()).equals(child.getValue())) {
                post(() -> listener.onChildChanged(snapshot, previousKey));
            }
        }
    }
}

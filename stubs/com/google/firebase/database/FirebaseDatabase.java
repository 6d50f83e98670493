// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database, not served):
// an in-memory database seeded from the app's res/raw/database.json once for each run of the app (each
// Application: under Robolectric, each test starts from the seed).
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.galmerex.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * No server is reached: reads and writes stay in memory, and each new Application reloads the seed
 * and drops earlier writes, where Firebase keeps data in its backend.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private static Application loadedFor;

    /** Replaced, never changed, by each write (DatabaseReference.setValue), on the main thread. */
    Map<String, Object> root;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** {query, listener, the query's data last delivered to the listener (NOT_DELIVERED before the first)}. */
    final List<Object[]> registrations = new ArrayList<>();

    private FirebaseDatabase(Map<String, Object> root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        // Needs no FirebaseApp, unlike Firebase, whose getInstance() throws when none is
        // initialised.
        if (instance == null || loadedFor != ActivityThread.currentApplication()) {
            loadedFor = ActivityThread.currentApplication();
            instance = new FirebaseDatabase(load());
        }
        return instance;
    }

    /** Nothing is kept on disk here, so the flag has no effect. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    private static Map<String, Object> load() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("No application to read res/raw/database.json from");
        }
        try (InputStream in = app.getResources().openRawResource(R.raw.database)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> tree = (Map<String, Object>) toNode(new JSONObject(out.toString("UTF-8")));
            return tree;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read res/raw/database.json", e);
        }
    }

    /** JSON objects become key-ordered maps, integers Long, fractions Double; null leaves are dropped. */
    private static Object toNode(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new TreeMap<>(DataSnapshot.KEY_ORDER);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = toNode(object.get(key));
                if (value != null) map.put(key, value);
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            Map<String, Object> map = new TreeMap<>(DataSnapshot.KEY_ORDER);
            for (int i = 0; i < array.length(); i++) {
                Object value = toNode(array.get(i));
                if (value != null) map.put(String.valueOf(i), value);
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        if (json instanceof Float) return ((Float) json).doubleValue();
        if (json == JSONObject.NULL) return null;
        return json;
    }
}

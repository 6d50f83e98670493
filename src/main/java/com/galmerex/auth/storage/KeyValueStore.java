/*
 * Contract for a string-to-string store with a put and a get by key.
 */
package com.galmerex.auth.storage;

public interface KeyValueStore {
    void put(String key, String value);

    String get(String key);
}

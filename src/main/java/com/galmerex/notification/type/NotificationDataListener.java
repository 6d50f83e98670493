package com.galmerex.notification.type;

import java.util.Map;

/**
 * Listener for notification data payloads.
 *
 */
public interface NotificationDataListener {
    /**
     * Called with the raw key-value payload of a notification.
     */
    void onForeground(Map<String, String> data);
    /**
     * Same payload as onForeground, delivered on the background path.
     */
    void onBackground(Map<String, String> data);
}

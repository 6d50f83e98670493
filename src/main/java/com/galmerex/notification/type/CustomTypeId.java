package com.galmerex.notification.type;

import com.galmerex.data.model.notifications.NotificationType;

/**
 * Holder class for CUSTOM {@link NotificationType} enum ordinal.
 *
 */
public final class CustomTypeId {
    /**
     * Data type id.
     */
    private static final int typeOrdinal = NotificationType.CUSTOM.ordinal();

    /**
     * Data type.
     *
     * @return type.
     */
    public static final int getTypeOrdinal() {
        // Cached at class load; the value follows CUSTOM's position in NotificationType, not any
        // fixed number.
        return typeOrdinal;
    }
}

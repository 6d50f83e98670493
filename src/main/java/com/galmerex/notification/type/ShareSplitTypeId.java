package com.galmerex.notification.type;

import com.galmerex.data.model.notifications.NotificationType;

/**
 * Holder class for SHARE_SPLIT {@link NotificationType} enum ordinal.
 *
 */
public final class ShareSplitTypeId {
    /**
     * Data type id.
     */
    private static final int typeOrdinal = NotificationType.SHARE_SPLIT.ordinal();

    /**
     * Data type.
     *
     * @return type.
     */
    public static final int getTypeOrdinal() {
        // Cached at class load; moving SHARE_SPLIT within NotificationType changes this id.
        return typeOrdinal;
    }
}

package com.galmerex.notification.type;

import com.galmerex.data.model.notifications.NotificationType;

/**
 * Holder class for SHARE_BUY_SUCCESSFUL {@link NotificationType} enum ordinal.
 *
 */
public final class ShareBuySuccessfulTypeId {
    /**
     * Data type id.
     */
    private static final int typeOrdinal = NotificationType.SHARE_BUY_SUCCESSFUL.ordinal();

    /**
     * Data type.
     *
     * @return type.
     */
    public static final int getTypeOrdinal() {
        // Read once at class load; reordering NotificationType constants changes this value and
        // breaks ids compared against it.
        return typeOrdinal;
    }
}

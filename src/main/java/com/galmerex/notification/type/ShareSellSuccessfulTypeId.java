package com.galmerex.notification.type;

import com.galmerex.data.model.notifications.NotificationType;

/**
 * Holder class for SHARE_SELL_SUCCESSFUL {@link NotificationType} enum ordinal.
 *
 */
public final class ShareSellSuccessfulTypeId {
    /**
     * Data type id.
     */
    private static final int typeOrdinal = NotificationType.SHARE_SELL_SUCCESSFUL.ordinal();

    /**
     * Data type.
     *
     * @return type.
     */
    public static final int getTypeOrdinal() {
        // Cached at class load; moving SHARE_SELL_SUCCESSFUL within NotificationType changes this
        // id.
        return typeOrdinal;
    }
}

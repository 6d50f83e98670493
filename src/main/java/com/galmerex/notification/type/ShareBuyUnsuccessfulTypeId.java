package com.galmerex.notification.type;

import com.galmerex.data.model.notifications.NotificationType;

/**
 * Holder class for SHARE_BUY_UNSUCCESSFUL {@link NotificationType} enum ordinal.
 *
 */
public final class ShareBuyUnsuccessfulTypeId {
    /**
     * Data type id.
     */
    private static final int typeOrdinal = NotificationType.SHARE_BUY_UNSUCCESSFUL.ordinal();

    /**
     * Data type.
     *
     * @return type.
     */
    public static final int getTypeOrdinal() {
        // Cached at class load from the enum position, so inserting a constant before
        // SHARE_BUY_UNSUCCESSFUL shifts this id.
        return typeOrdinal;
    }
}

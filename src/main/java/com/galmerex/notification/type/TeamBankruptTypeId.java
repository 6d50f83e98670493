package com.galmerex.notification.type;

import com.galmerex.data.model.notifications.NotificationType;

/**
 * Holder class for TEAM_BANKRUPT {@link NotificationType} enum ordinal.
 *
 */
public final class TeamBankruptTypeId {
    /**
     * Data type id.
     */
    private static final int typeOrdinal = NotificationType.TEAM_BANKRUPT.ordinal();

    /**
     * Data type.
     *
     * @return type.
     */
    public static final int getTypeOrdinal() {
        // The ordinal is read once at class load, so reordering NotificationType constants changes
        // this value and any stored or sent ids.
        return typeOrdinal;
    }
}

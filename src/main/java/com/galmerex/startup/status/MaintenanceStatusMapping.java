/*
 * Lookup table from MaintenanceStatus ordinal to switch case number, filled once at class
 * initialization.
 */
package com.galmerex.startup.status;

import com.galmerex.data.model.MaintenanceStatus;

public final class MaintenanceStatusMapping {
    // Maps each MaintenanceStatus ordinal to its switch case index.
    public static final int[] $EnumSwitchMapping$0 = new int[MaintenanceStatus.values().length];

    static {
        // Statuses not assigned here keep the int array default of 0.
        $EnumSwitchMapping$0[MaintenanceStatus.MAINTENANCE_SHUTDOWN.ordinal()] = 1;
        $EnumSwitchMapping$0[MaintenanceStatus.REQUIRED_UPDATE.ordinal()] = 2;
        $EnumSwitchMapping$0[MaintenanceStatus.OPTIONAL_UPDATE.ordinal()] = 3;
    }
}

/*
 * Marker interface with no members, so implementers need supply no methods to count as a
 * MaintenanceState.
 */
package com.galmerex.startup.maintenance;

public interface MaintenanceState {
}

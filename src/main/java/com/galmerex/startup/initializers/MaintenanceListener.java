/*
 * Single-method callback interface whose implementers react to onUpdate, which takes no arguments
 * and returns nothing.
 */
package com.galmerex.startup.initializers;

public interface MaintenanceListener {
    void onUpdate();
}

/*
 * Declares a single no-argument connect operation for an implementing type.
 */
package com.galmerex.common.bus;

public interface Connectable {
    void connect();
}

/*
 * Declares a single boolean active flag that implementers report through isActive and change
 * through setActive.
 */
package com.galmerex.feature.tutorial;

public interface Toggleable {

    boolean isActive();

    void setActive(boolean active);
}

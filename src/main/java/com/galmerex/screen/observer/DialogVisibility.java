/*
 * Reports through a boolean whether a dialog is visible.
 */
package com.galmerex.screen.observer;

public interface DialogVisibility {
    boolean isVisible();
}

/*
 * Reports through a boolean whether a dialog is ready.
 */
package com.galmerex.screen.observer;

public interface DialogReadyCheck {
    boolean isReady();
}

/*
 * A no-argument callback for when a dialog is dismissed.
 */
package com.galmerex.screen.observer;

public interface DialogDismissListener {
    void onDismiss();
}

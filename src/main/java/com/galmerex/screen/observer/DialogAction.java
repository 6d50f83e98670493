/*
 * A no-argument dialog action, run through the execute method.
 */
package com.galmerex.screen.observer;

public interface DialogAction {
    void execute();
}

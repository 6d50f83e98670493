/*
 * Listener with one no-argument method, called when some work is done.
 */
package com.galmerex.messages.callback;

public interface Callback {
    void onDone();
}

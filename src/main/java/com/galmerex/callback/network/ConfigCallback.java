/*
 * Callback that reports a boolean state change to whoever implements it.
 */
package com.galmerex.callback.network;

public interface ConfigCallback {

    void onStateChanged(boolean _B);
}

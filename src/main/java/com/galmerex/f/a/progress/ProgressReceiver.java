/*
 * Receives the current int progress value from a ProgressEmitter.
 */
package com.galmerex.f.a.progress;

public interface ProgressReceiver {
    void receive(int currentProgress);
}

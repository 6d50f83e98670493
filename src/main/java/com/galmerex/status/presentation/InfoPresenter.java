/*
 * Lifecycle callbacks a presenter implements: start, stop and onDestroy.
 */
package com.galmerex.status.presentation;

public interface InfoPresenter {
    void start();
    void stop();
    void onDestroy();
}

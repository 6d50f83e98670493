/*
 * Handles the current progress, passed as an int.
 */
package com.galmerex.f.a.progress;

public interface ProgressHandler {
    void handle(int currentProgress);
}

/*
 * Declares a contract that takes an AppCompatActivity through attach and ends through stop.
 */
package com.galmerex.notification.observer;

import androidx.appcompat.app.AppCompatActivity;

public interface ActivityBinder {
    void attach(AppCompatActivity activity);
    void stop();
}

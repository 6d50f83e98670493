/*
 * Declares visibility, clear and error calls plus enabled and listening queries.
 */
package com.galmerex.di.fingerprint.presenter;

public interface FingerprintView {

    void setVisible(boolean isVisible);

    boolean isEnabled();

    void clear();

    void showError();

    boolean isListening();

}

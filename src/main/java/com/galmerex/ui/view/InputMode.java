package com.galmerex.ui.view;

/**
 * Numeric input mode.
 */
public enum InputMode {
    /**
     * Tells whether the number entered is an amount or a count of shares.
     */
    AMOUNT,
    SHARE_NUMBER
}

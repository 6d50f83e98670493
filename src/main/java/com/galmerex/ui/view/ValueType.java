package com.galmerex.ui.view;

/**
 * Value type of a numeric input.
 */
public enum ValueType {
    /**
     * Chooses how a numeric input reads and shows its value.
     */
    INTEGER,
    FLOATING,
    PRICE,
    PERCENTAGE
}

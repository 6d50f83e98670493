/*
 * Two-valued direction of a price move, either up or down.
 */
package com.galmerex.matches;

public enum PriceDirection {
    UP, DOWN
}

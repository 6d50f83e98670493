/*
 * Market tab choices; declaration order fixes ordinal() and values() order.
 */
package com.galmerex.markets;

public enum MarketsTab {
    MyShares,
    OpenOrder,
    History
}

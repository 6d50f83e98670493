/*
 * A sort direction with two values, declared with ASCENDING first.
 */
package com.galmerex.match.events.list;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}

/*
 * Two directions a previous-matches list can run; PreviousMatchKind gives one to each item kind.
 */
package com.galmerex.ui.view.previousMatches;

public enum ListOrientation {
    HORIZONTAL,
    VERTICAL
}

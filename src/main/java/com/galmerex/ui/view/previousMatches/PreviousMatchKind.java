/*
 * Links each kind of previous-match item to a layout resource and the list orientation it uses:
 * home and away items run vertically, and table items run horizontally.
 */
package com.galmerex.ui.view.previousMatches;

import androidx.annotation.LayoutRes;

import com.galmerex.R;

public enum PreviousMatchKind {

    HOME(R.layout.previous_match_item_home_layout, ListOrientation.VERTICAL),
    AWAY(R.layout.previous_match_item_away_layout, ListOrientation.VERTICAL),
    /**
     * TABLE_ITEM is also the only kind that PreviousMatchItemBinder.applyItemKind keeps visible
     * before a match is bound.
     */
    TABLE_ITEM(R.layout.previous_match_table_item_layout, ListOrientation.HORIZONTAL);

    private final int layoutRes;

    private final ListOrientation orientation;

    PreviousMatchKind(@LayoutRes int layoutRes, ListOrientation orientation) {
        this.layoutRes = layoutRes;
        this.orientation = orientation;
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public final ListOrientation getOrientation() {
        return this.orientation;
    }
}

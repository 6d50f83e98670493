/*
 * Lists the three table tabs, each tied to a string resource used as its label.
 */
package com.galmerex.tablefilter.model;

import androidx.annotation.StringRes;

import com.galmerex.R;

public enum TableTab {
    Stats(R.string.label_table_stats),
    Form(R.string.label_table_form),
    Action(R.string.label_table_action);

    /**
     * The tab's label as a string resource id, fixed per constant at declaration.
     */
    private final int labelRes;

    TableTab(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * Returns the resource id, not text, so callers resolve it through a Context or Resources.
     */
    public final int getLabelRes() {
        return this.labelRes;
    }
}

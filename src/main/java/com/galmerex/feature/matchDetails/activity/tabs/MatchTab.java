/*
 * Enumerates two match tabs, recap and pre-match, each holding the string resource id of its
 * title, read through getTitleRes.
 */
package com.galmerex.feature.matchDetails.activity.tabs;

import androidx.annotation.StringRes;

import com.galmerex.R;

public enum MatchTab {

    RECAP(R.string.tab_title_recap),
    PREMATCH(R.string.tab_title_pre_match);

    private final int titleRes;

    MatchTab(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }
}

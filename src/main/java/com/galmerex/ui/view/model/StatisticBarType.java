/*
 * Pairs each bar polarity, positive or negative, with two drawable backgrounds: one named for a
 * bar that shows a value and one for the no-value state.
 */
package com.galmerex.ui.view.model;

import androidx.annotation.DrawableRes;

import com.galmerex.R;

public enum StatisticBarType {

    POSITIVE(R.drawable.positive_statistic_bar_background, R.drawable.positive_statistic_bar_no_value_background),
    NEGATIVE(R.drawable.negative_statistic_bar_background, R.drawable.negative_statistic_bar_no_value_background);

    /**
     * Drawable resource ids, not Drawable objects; they are resolved elsewhere.
     */
    @DrawableRes private final int backgroundRes;
    @DrawableRes private final int noValueBackgroundRes;

    StatisticBarType(@DrawableRes int backgroundRes, @DrawableRes int noValueBackgroundRes) {
        this.backgroundRes = backgroundRes;
        this.noValueBackgroundRes = noValueBackgroundRes;
    }

    public @DrawableRes final int getBackgroundRes() {
        return backgroundRes;
    }

    public @DrawableRes final int getNoValueBackgroundRes() {
        return noValueBackgroundRes;
    }

}

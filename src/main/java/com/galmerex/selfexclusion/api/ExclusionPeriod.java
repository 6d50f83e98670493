/*
 * Lists the selectable exclusion lengths, each pairing a month count with a string resource for
 * its label.
 */
package com.galmerex.selfexclusion.api;

import androidx.annotation.StringRes;

import com.galmerex.R;

public enum ExclusionPeriod {
    SIX_MONTHS(6, R.string.exclusion_period_six_months),
    ONE_YEAR(12, R.string.exclusion_period_one_year),
    THREE_YEARS(36, R.string.exclusion_period_three_years),
    FIVE_YEARS(60, R.string.exclusion_period_five_years),
    /**
     * -1 is not a length: adding getMonths() to a date would move it one month back, so INDEFINITE
     * needs checking before any date arithmetic.
     */
    INDEFINITE(-1, R.string.exclusion_period_indefinite);

    private final int months;
    private final int labelRes;

    /**
     * The months values run 6, 12, 36 and 60 for half a year, one, three and five years.
     */
    ExclusionPeriod(int months, @StringRes int labelRes) {
        this.months = months;
        this.labelRes = labelRes;
    }

    public final int getMonths() {
        return months;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}

/*
 * The four registration steps in order, each with a string title resource and a step number from 1
 * to 4.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import androidx.annotation.StringRes;

import com.galmerex.R;

public enum RegisterStep {
    CREDENTIALS(R.string.title_fragment_sign_up, 1),
    PERSONAL(R.string.title_fragment_personal_details, 2),
    ADDRESS(R.string.title_fragment_address, 3),
    SMS_VERIFICATION(R.string.title_fragment_sms_verification, 4);

    /**
     * Step numbers follow declaration order, so ADDRESS reports 3 from getStepNumber.
     */
    private final int stepNumber;

    private RegisterStep(@StringRes int titleResId, int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public final int getStepNumber() {
        return this.stepNumber;
    }
}

/*
 * Immutable value holding four string resource ids for a biometric prompt (title, subtitle,
 * description and negative button), with equality and hashing over all four.
 */
package com.galmerex.biometric.config;

import androidx.annotation.StringRes;

/**
 * String resources of the biometric prompt dialog.
 */
public final class BiometricPromptConfig {

    private final int
            descriptionResId,
            negativeButtonResId,
            subtitleResId,
            titleResId;

    /**
     * Arguments arrive in the order title, subtitle, description, negative button, which differs
     * from the field declaration order. Callers must follow this parameter order, not the field
     * list.
     */
    public BiometricPromptConfig(
            @StringRes int titleResId,
            @StringRes int subtitleResId,
            @StringRes int descriptionResId,
            @StringRes int negativeButtonResId
    ) {
        this.descriptionResId = descriptionResId;
        this.negativeButtonResId = negativeButtonResId;
        this.subtitleResId = subtitleResId;
        this.titleResId = titleResId;
    }

    public final int getDescriptionResId() {
        return descriptionResId;
    }

    public final int getNegativeButtonResId() {
        return negativeButtonResId;
    }

    public final int getSubtitleResId() {
        return subtitleResId;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BiometricPromptConfig)) {
            return false;
        }
        BiometricPromptConfig other = (BiometricPromptConfig) o;
        return titleResId == other.titleResId
                && subtitleResId == other.subtitleResId
                && descriptionResId == other.descriptionResId
                && negativeButtonResId == other.negativeButtonResId;
    }

    @Override
    public int hashCode() {
        // Combines the ids with multiplier 31 in title, subtitle, description, button order. For
        // ids 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810. Real resource ids are large,
        // so the result wraps in int arithmetic, which still agrees with equals.
        return ((titleResId * 31 + subtitleResId) * 31 + descriptionResId) * 31 + negativeButtonResId;
    }

    @Override
    public String toString() {
        return "BiometricPromptConfig(titleResId=" + titleResId + ", subtitleResId=" + subtitleResId
                + ", descriptionResId=" + descriptionResId
                + ", negativeButtonResId=" + negativeButtonResId + ")";
    }
}

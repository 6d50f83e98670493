/*
 * Maps each of three font weights to a font resource id from the Poppins family.
 */
package com.galmerex.ui.view.model;

import androidx.annotation.FontRes;

import com.galmerex.R;

public enum FontWeight {

    REGULAR(R.font.poppins_regular),
    MEDIUM(R.font.poppins_medium),
    SEMI_BOLD(R.font.poppins_semi_bold);

    /**
     * Holds a resource id, not a loaded typeface.
     */
    @FontRes private final int fontRes;

    FontWeight(@FontRes int fontRes) {
        this.fontRes = fontRes;
    }

    public final @FontRes int getFontRes() {
        return fontRes;
    }
}

/*
 * Maps five named text sizes to dimension resources, rising from text_size_10 to text_size_18 in
 * steps of two.
 */
package com.galmerex.ui.view.model;

import androidx.annotation.DimenRes;

import com.galmerex.R;

public enum TextSize {

    VERY_SMALL(R.dimen.text_size_10),
    SMALL(R.dimen.text_size_12),
    MEDIUM(R.dimen.text_size_14),
    BIG(R.dimen.text_size_16),
    VERY_BIG(R.dimen.text_size_18);

    /**
     * A dimension resource id, not a pixel or sp size.
     */
    @DimenRes private final int textSizeRes;

    TextSize(@DimenRes int textSizeRes) {
        this.textSizeRes = textSizeRes;
    }

    public @DimenRes final int getTextSizeRes() {
        return textSizeRes;
    }
}

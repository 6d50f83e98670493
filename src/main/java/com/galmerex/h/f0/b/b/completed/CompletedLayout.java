package com.galmerex.h.f0.b.b.completed;

import com.galmerex.R;

/**
 * Names the layout inflated for the completed transactions screen.
 */
public final class CompletedLayout {
    public final int getLayoutResId() {
        return R.layout.completed_fragment;
    }
}

package com.galmerex.register.personal.di;

import com.galmerex.R;

/**
 * Supplies the layout resource for the personal details fragment.
 */
public final class PersonalFragmentLayout {
    public final int getPersonalFragmentLayout() {
        return R.layout.personal_fragment;
    }
}

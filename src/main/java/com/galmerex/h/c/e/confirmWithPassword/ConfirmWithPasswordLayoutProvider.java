package com.galmerex.h.c.e.confirmWithPassword;

import com.galmerex.R;

/**
 * Supplies the layout resource id used for the confirm with password screen.
 */
public final class ConfirmWithPasswordLayoutProvider {

    public final int getLayoutId() {
        return R.layout.confirm_with_password_fragment;
    }
}

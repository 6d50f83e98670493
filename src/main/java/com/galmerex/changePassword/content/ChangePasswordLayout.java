package com.galmerex.changePassword.content;

import com.galmerex.R;

/**
 * Holds the layout resource for the change-password screen; the injector reads it through
 * ChangePasswordLayoutFactory.
 */
public final class ChangePasswordLayout
{

    //region Data Resolving

    public final int layoutResId()
    {
        return R.layout.change_password_fragment;
    }

    //endregion

}

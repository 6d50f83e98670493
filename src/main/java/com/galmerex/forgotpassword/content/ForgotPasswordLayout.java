package com.galmerex.forgotpassword.content;

import com.galmerex.R;

/**
 * Holds the layout resource for the forgot-password screen; the injector reads it through
 * ForgotPasswordLayoutFactory.
 */
public final class ForgotPasswordLayout
{

    //region Data Resolving

    public final int layoutResId()
    {
        return R.layout.forgot_password_fragment;
    }

    //endregion

}

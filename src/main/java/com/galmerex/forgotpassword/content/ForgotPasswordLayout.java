/*
 * Dagger module that supplies the forgot-password fragment's layout resource id as an int binding.
 */
package com.galmerex.forgotpassword.content;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class ForgotPasswordLayout
{

    //region Data Resolving

    @Provides
    public final int layoutResId()
    {
        return R.layout.forgot_password_fragment;
    }

    //endregion

}

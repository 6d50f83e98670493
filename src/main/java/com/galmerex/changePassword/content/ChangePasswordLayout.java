/*
 * Dagger module that supplies the change-password fragment's layout resource id as an int binding.
 */
package com.galmerex.changePassword.content;

import dagger.Module;
import dagger.Provides;
import com.galmerex.R;

@Module
public final class ChangePasswordLayout
{

    //region Data Resolving

    @Provides
    public final int layoutResId()
    {
        return R.layout.change_password_fragment;
    }

    //endregion

}

package com.galmerex.dialog.builder

import com.galmerex.R
import dagger.Module
import dagger.Provides

@Module
class InfoDialogModule {

    @Provides
    fun provideConfig(infoDialog: InfoDialog) =
        infoDialog.config

    /**
     * Root dialog layout; the buttons area layout comes from config instead.
     */
    @Provides
    fun provideLayoutRes() =
        R.layout.info_dialog
}

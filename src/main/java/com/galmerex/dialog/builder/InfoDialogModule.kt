package com.galmerex.dialog.builder

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.ui.dialog.DialogLifecycle
import dagger.Binds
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

/** The dialog as the fragment and lifecycle owner its parts take, and its root controller. */
@Module
abstract class InfoDialogBindings {
    @Binds abstract fun fragment(d: InfoDialog): AppCompatDialogFragment
    @Binds abstract fun owner(d: InfoDialog): LifecycleOwner
    @Binds abstract fun lifecycle(v: InfoDialogContentView): DialogLifecycle
}

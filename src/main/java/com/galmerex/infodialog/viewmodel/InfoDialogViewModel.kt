/*
 * Declares the info dialog's view model: a read-only ViewState that the views observe and
 * ButtonCallbacks that they call on user input. A config must be assigned before either of them is
 * used.
 */
package com.galmerex.infodialog.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.dialog.builder.InfoDialogConfig

abstract class InfoDialogViewModel : ScreenViewModel() {

    interface ViewState {

        val layoutRes: Int
        val titleRes: LiveData<Int?>
        val title: LiveData<String?>
        val descriptionRes: LiveData<Int?>
        val description: LiveData<String?>
        val logoDrawableRes: LiveData<Int?>
        val positiveButtonTextRes: LiveData<Int?>
        val negativeButtonTextRes: LiveData<Int?>
        val isBackgroundDimVisible: LiveData<Boolean>
        val isCloseButtonVisible: LiveData<Boolean>
    }

    interface ButtonCallbacks {

        fun onPositiveClick()
        fun onNegativeClick()
        fun onCloseClick()
        fun onDismiss()
        /**
         * Reports whether a back press was consumed by the dialog's own handler.
         */
        fun isBackPressedHandled(): Boolean
    }

    abstract val viewState: ViewState
    abstract val buttonCallbacks: ButtonCallbacks

    abstract var config: InfoDialogConfig
}

/*
 * Implements the dialog view model on top of the assigned config. View state values are built
 * lazily on first access, and each button callback forwards to the matching optional lambda, doing
 * nothing when that lambda is null.
 */
package com.galmerex.infodialog.viewmodel

import com.galmerex.dialog.builder.InfoDialogConfig
import app.livedata.LiveValue

class InfoDialogViewModelImpl : InfoDialogViewModel() {

    override val viewState = ViewStateImpl()
    override val buttonCallbacks = ButtonCallbacksImpl()

    override lateinit var config: InfoDialogConfig

    // Region ===== Interface Implementations =====

    inner class ViewStateImpl : ViewState {

        /**
         * Each lazy value reads config on its first access, so config must be assigned before
         * then. Otherwise an UninitializedPropertyAccessException is thrown, and later config
         * changes do not reach a value that has already been read.
         */
        override val layoutRes by lazy { config.buttonsLayoutRes }

        override val titleRes by lazy { LiveValue(config.titleRes) }

        override val title by lazy { LiveValue(config.title) }

        override val descriptionRes by lazy { LiveValue(config.descriptionRes) }

        override val description by lazy { LiveValue(config.description) }

        override val logoDrawableRes by lazy { LiveValue(config.logoDrawableRes) }

        override val positiveButtonTextRes by lazy { LiveValue(config.positiveButtonTextRes) }

        override val negativeButtonTextRes by lazy { LiveValue(config.negativeButtonTextRes) }

        override val isBackgroundDimVisible by lazy { LiveValue(config.isBackgroundDimVisible) }

        override val isCloseButtonVisible by lazy { LiveValue(config.isCloseButtonVisible) }
    }

    inner class ButtonCallbacksImpl : ButtonCallbacks {

        override fun onPositiveClick() {
            config.positiveButtonCallback?.invoke()
        }

        override fun onNegativeClick() {
            config.negativeButtonCallback?.invoke()
        }

        override fun onCloseClick() {
            config.closeButtonCallback?.invoke()
        }

        override fun onDismiss() {
            config.onDismissCallback?.invoke()
        }

        override fun isBackPressedHandled(): Boolean {
            // Returns true exactly when a listener is set, because invoke returns Unit, which is
            // never null; with no listener the result is false.
            return config.backPressedListener?.invoke() != null
        }
    }
}

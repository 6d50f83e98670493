/*
 * Holds every option of an info dialog as mutable properties, so the InfoDialog.create builder
 * lambda can set them on a fresh default instance. Text can come from a string resource or a plain
 * string, and null means the option is unset. Callbacks are optional lambdas that the view model
 * invokes.
 */
package com.galmerex.dialog.builder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.galmerex.R

/**
 * Defaults give no close button, a dimmed background, no cancel on outside touch and the standard
 * buttons layout.
 */
data class InfoDialogConfig(

    // Title

    @StringRes
    var titleRes: Int? = null,
    var title: String? = null,
    @ColorRes
    var titleColorRes: Int? = null,

    // Description

    @StringRes
    var descriptionRes: Int? = null,
    var description: String? = null,

    // Logo

    @DrawableRes
    var logoDrawableRes: Int? = null,

    // Back pressed

    var backPressedListener: (() -> Unit)? = null,

    // Positive button

    @StringRes
    var positiveButtonTextRes: Int? = null,
    var positiveButtonCallback: (() -> Unit)? = null,

    // Negative button

    @StringRes
    var negativeButtonTextRes: Int? = null,
    var negativeButtonCallback: (() -> Unit)? = null,

    // Close button

    var isCloseButtonVisible: Boolean = false,
    var closeButtonCallback: (() -> Unit)? = null,

    // Background

    var isBackgroundDimVisible: Boolean = true,
    var isCancelableOutside: Boolean = false,
    var onDismissCallback: (() -> Unit)? = null,

    // Buttons area

    @LayoutRes var buttonsLayoutRes: Int = R.layout.info_dialog_buttons
)

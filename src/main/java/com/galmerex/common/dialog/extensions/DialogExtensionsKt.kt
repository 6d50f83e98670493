package com.galmerex.common.dialog.extensions

import androidx.fragment.app.DialogFragment

/**
 * True while the dialog fragment is added to its activity and not being removed.
 */
fun DialogFragment?.isActive(): Boolean = this != null && isAdded && !isRemoving

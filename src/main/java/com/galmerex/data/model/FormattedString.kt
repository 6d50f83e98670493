/*
 * Pairs a string resource id with the format arguments to fill into it.
 */
package com.galmerex.data.model

import androidx.annotation.StringRes

class FormattedString(@StringRes val titleResId: Int, val args: Array<Any>)

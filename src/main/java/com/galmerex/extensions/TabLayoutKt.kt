/*
 * Adds a tab whose title is read from a string resource and tags it with tabTag.
 */
package com.galmerex.extensions

import androidx.annotation.StringRes
import com.google.android.material.tabs.TabLayout

fun TabLayout.addTab(@StringRes titleRes: Int, tabTag: String) {
    addTab(newTab().apply {
        text = resources.getString(titleRes)
        tag = tabTag
    })
}

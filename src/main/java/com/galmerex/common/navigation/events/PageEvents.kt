/*
 * Callers name a BottomTab; the implementer decides how to switch.
 */
package com.galmerex.common.navigation.events

import com.galmerex.ui.view.model.BottomTab

/**
 * Moves home to one of its bottom tabs.
 */
interface PageEvents {
    fun navigateTo(page: BottomTab)
}

/*
 * Builds one equal-width TextView per tab at construction, keeping items in the same order as the
 * position-sorted tabs. A click first calls every change-tab listener with the tab's position,
 * then selects that item and deselects the others. Icons are drawn from each Item's drawableRes
 * only when refresh runs.
 */
package com.galmerex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.galmerex.ui.view.model.BottomTab

/**
 * Home's bottom bar: one item per [BottomTab], in tab position order. Tapping an item tells the
 * change-tab listeners its position, then selects it.
 */
class GalmeRexBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * One bar item; its icon can be swapped (for example to show unread notifications).
     */
    inner class Item(val tab: BottomTab, val view: TextView) {
        var drawableRes: Int = tab.iconRes
            private set

        fun setDrawable(res: Int): Item {
            // This only stores the id, so call refresh to show it, for example
            // getItem(1).setDrawable(res) followed by refresh(); returning this lets calls chain.
            drawableRes = res
            return this
        }
    }

    private val tabs = BottomTab.values().sortedBy { it.position }
    private val items = tabs.map { tab -> Item(tab, TextView(context)) }
    private val listeners = mutableListOf<(Int) -> Unit>()

    var currentNavigationItem: BottomTab? = null
        private set

    init {
        orientation = HORIZONTAL
        items.forEach { item ->
            item.view.gravity = Gravity.CENTER
            item.view.setText(item.tab.titleRes)
            item.view.setOnClickListener {
                // Listeners run before setCurrentItem, so during the callback
                // currentNavigationItem still holds the previous tab.
                listeners.forEach { it(item.tab.position) }
                setCurrentItem(item.tab)
            }
            addView(item.view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    fun addOnChangeTabListener(listener: (Int) -> Unit) {
        listeners += listener
    }

    /**
     * Both lookups use the index in sort order, which equals tab.position only when positions run
     * from 0 without gaps; an out-of-range index throws.
     */
    fun getNavigationItemAt(position: Int): BottomTab = tabs[position]

    fun getItem(position: Int): Item = items[position]

    fun setCurrentItem(tab: BottomTab) {
        // Selecting in code does not call the change-tab listeners.
        currentNavigationItem = tab
        items.forEach { it.view.isSelected = it.tab == tab }
    }

    /**
     * Redraws the items' icons.
     */
    fun refresh() {
        items.forEach { it.view.setCompoundDrawablesWithIntrinsicBounds(0, it.drawableRes, 0, 0) }
    }
}

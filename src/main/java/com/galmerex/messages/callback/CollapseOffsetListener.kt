/*
 * Shows the collapsing toolbar's title only while the app bar is fully collapsed, checking the
 * scroll offset on every change.
 */
package com.galmerex.messages.callback

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class CollapseOffsetListener(
        private val collapsingToolbarLayout: CollapsingToolbarLayout
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 when expanded down to -totalScrollRange, so offset is 0 only
        // when fully collapsed (range 200, offset -200 gives 0).
        val offset = appBarLayout.totalScrollRange + verticalOffset
        if (offset == 0) {
            collapsingToolbarLayout.setTitleEnabled(true)
        } else {
            if (collapsingToolbarLayout.isTitleEnabled) {
                collapsingToolbarLayout.setTitleEnabled(false)
            }
        }
    }

}

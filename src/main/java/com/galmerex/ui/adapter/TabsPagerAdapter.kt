/*
 * Backs a tab pager with pages added in order through addPage, each fragment paired with a title
 * string resource at the same index. One fragment list serves both getItem and the
 * FragmentFactory's createFragment, so both return the stored instance rather than a new one. Only
 * the current fragment is resumed.
 */
package com.galmerex.ui.adapter

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galmerex.messages.fragments.FragmentFactory

class TabsPagerAdapter(
        private val context: Context,
        manager: FragmentManager
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), FragmentFactory {

    /**
     * Index-aligned with titleResIds; position n's fragment and title both live at index n.
     */
    private val fragments = ArrayList<Fragment>()
    private val titleResIds = ArrayList<Int>()
    private val titleStrings = ArrayList<String>()

    // Utility -------------------------------------------------------------------------------------

    private fun resolveTitle(position: Int) = when {
        // Any entry in titleResIds makes every title come from resources, so its indices must
        // match fragments.
        titleResIds.size > 0
        -> context.getString(titleResIds[position])
        else -> titleStrings[position]
    }

    // FragmentFactory -----------------------------------------------------------------------------

    override fun createFragment(position: Int) = fragments[position]

    // Fragment Management functions ---------------------------------------------------------------

    fun addPage(fragment: Fragment, @StringRes titleRes: Int) {
        // A fragment already in the list is ignored along with its title, so duplicates never
        // shift the pairing between fragments and titles.
        fragments
            .takeUnless { it.contains(fragment) }
            ?.also {
                it.add(fragment)
                titleResIds.add(titleRes)
            }
    }

    // FragmentStatePagerAdapter functions ---------------------------------------------------------

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = resolveTitle(position)

}

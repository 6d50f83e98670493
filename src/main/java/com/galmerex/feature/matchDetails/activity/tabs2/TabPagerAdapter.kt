/*
 * Supplies ViewPager pages from an ordered list of PageIdentifier entries and keeps their
 * fragments in the FragmentManager under each identifier's tag. Between startUpdate and
 * finishUpdate, instantiateItem and destroyItem share one transaction that is begun on first need,
 * and finishUpdate commits it at once. setPrimaryItem tracks the current fragment so that only it
 * has its menu and user-visible hint switched on.
 */
package com.galmerex.feature.matchDetails.activity.tabs2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentTransaction

class TabPagerAdapter(
        private val context: Context,
        private val fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, /*behavior = */ BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * List order is page order. Because addIdentifier keeps tags unique, getCount is the number of
     * distinct tags added since the last clearIdentifiers.
     */
    private val fragmentIdentifiers = ArrayList<PageIdentifier>()

    /**
     * Null outside an update pass. It is set by the first instantiateItem or destroyItem in a pass
     * and cleared after the commit.
     */
    private var currentTransaction: FragmentTransaction? = null
    private var currentFragment: Fragment? = null

    fun addIdentifier(fragmentIdentifier: PageIdentifier) {
        if (indexOfIdentifier(fragmentIdentifier) < 0) {
            fragmentIdentifiers.add(fragmentIdentifier)
        }
    }

    fun clearIdentifiers() {
        fragmentIdentifiers.clear()
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }

        // Fragments are only detached; instantiateItem re-attaches them by tag
        currentTransaction?.detach(`object` as Fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        // Runs the batched attach, add and detach steps synchronously and tolerates being called
        // after state is saved. Clearing the field makes the next pass begin a new transaction.
        currentTransaction?.commitNowAllowingStateLoss()
        currentTransaction = null
    }

    override fun getCount() = fragmentIdentifiers.size

    override fun getItem(position: Int): Fragment {
        return fragmentIdentifiers[position].createFragment()
    }

    /**
     * Matches on fragment class, not tag, and takes the first identifier whose classType equals
     * the item's runtime class. With no match the result stays POSITION_UNCHANGED.
     */
    override fun getItemPosition(item: Any): Int {
        var outPosition = POSITION_UNCHANGED

        val matchingIdentifier = fragmentIdentifiers.firstOrNull { identifier ->
            item::class.java == identifier.classType
        }

        if (matchingIdentifier != null) {
            outPosition = matchingIdentifier.position
        }

        return outPosition
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val titleId = fragmentIdentifiers[position].titleRes
        return context.getString(titleId)
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        super.instantiateItem(container, position)

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }

        var fragment: Fragment?
        val identifier = fragmentIdentifiers[position]
        val fragmentTag = identifier.fragmentTag

        // A fragment already registered under this tag, such as one detached by destroyItem, is
        // reused. So createFragment runs only the first time a tag is seen.
        fragment = fragmentManager.findFragmentByTag(fragmentTag)
        if (fragment != null) {
            currentTransaction?.attach(fragment)
        } else {
            fragment = identifier.createFragment()
            currentTransaction?.add(container.id, fragment, identifier.fragmentTag)
        }

        // New or re-attached pages that are not current start hidden. setPrimaryItem later shows
        // the one the pager selects.
        if (fragment !== currentFragment) {
            fragment.setMenuVisibility(false)
            fragment.userVisibleHint = false
        }

        return fragment
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (`object` as Fragment).view === view
    }

    @Suppress("DEPRECATION")
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        // Runs only when the primary page changes. It hides the previous fragment's menu and hint
        // before showing the new one's.
        if (fragment !== currentFragment) {
            currentFragment?.setMenuVisibility(false)
            currentFragment?.userVisibleHint = false

            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true

            currentFragment = fragment
        }
    }

    override fun startUpdate(container: ViewGroup) {
        // New fragments are added into container.id, so a pager without an id is rejected before
        // any transaction begins.
        if (container.id == View.NO_ID) {
            throw IllegalStateException("ViewPager with adapter $this requires a view id")
        }
    }

    private fun indexOfIdentifier(page: PageIdentifier): Int {
        var index = -1

        for (i in fragmentIdentifiers.indices) {
            if (fragmentIdentifiers[i].fragmentTag == page.fragmentTag) {
                index = i
                break
            }
        }

        return index
    }

    abstract class PageIdentifier(
            val fragmentTag: String,
            val classType: Class<out Fragment>,
            val titleRes: Int,
            var position: Int
    ) {
        abstract fun createFragment(): Fragment
    }
}

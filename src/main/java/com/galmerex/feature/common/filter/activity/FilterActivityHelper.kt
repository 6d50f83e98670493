/*
 * Reads the filter list and the default filter from the FilterActivity intent's parcelable extras,
 * and supplies the filter fragment and layout id for the screen.
 */
package com.galmerex.feature.common.filter.activity

import com.galmerex.R
import com.galmerex.di.filter.FilterFragment
import com.galmerex.di.filter.view.Filter

class FilterActivityHelper {

    fun getFilterList(activity: FilterActivity): List<Filter> =
        activity.intent.getParcelableArrayListExtra<Filter>("filterListExtra")


    fun getDefaultFilter(activity: FilterActivity): Filter =
        activity.intent.getParcelableExtra<Filter>("defaultFilterExtra")

    fun getFilterComponent() = FilterFragment.newInstance()

    fun getLayoutId(): Int = R.layout.fragment_activity
}

/*
 * Extends the header view model contract with a boolean toggle stream, read as LiveData, and a
 * setter for the closest-date flag.
 */
package com.galmerex.matches.filter

import androidx.lifecycle.LiveData
import com.galmerex.match.detail.di.MatchHeaderViewModel

abstract class MatchesFilterViewModel : MatchHeaderViewModel() {
    abstract val toggleState: FilterToggle

    abstract fun setClosestDate(closestDate: Boolean)

    interface FilterToggle : MatchHeaderViewModel.MatchHeaderOutputs {
        val toggleValue : LiveData<Boolean>
    }

}

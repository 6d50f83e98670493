/*
 * Declares the screen view model contract that gives presenters the self-exclusion flag through a
 * single accessor.
 */
package com.galmerex.exclusion.status

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class ExclusionViewModel : ScreenViewModel() {

    interface Accessor {
        val exclusionStatus: LiveData<Boolean>
    }

    abstract val accessor: Accessor

}

/*
 * Abstract view model that splits progress state into a read side, the accessor with max and
 * progress as LiveData, and a write side, the controller, plus setMax.
 */
package com.galmerex.features.components.progress

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.features.common.progress.ProgressControllerBase

abstract class ProgressViewModel: ScreenViewModel() {

    abstract val accessor: ProgressAccessor
    abstract val controller: ProgressController

    abstract fun setMax(progress: Int)

    interface ProgressAccessor {
        val max: LiveData<Int>
        val progress: LiveData<Int>
    }

    interface ProgressController: ProgressControllerBase
}

/*
 * Backs both accessor and controller with the same two MutableLiveData fields: setMax writes max
 * and the controller's setProgress writes progress, which accessor observers then receive.
 */
package com.galmerex.features.components.progress

import androidx.lifecycle.MutableLiveData

class ProgressViewModelImpl: ProgressViewModel() {

    override val accessor = ProgressAccessorImpl()
    override val controller = ProgressControllerImpl()

    override fun setMax(progress: Int) {
        // postValue may be called from any thread; observers get the value later on the main
        // thread, and rapid posts can collapse to the last one.
        accessor.max.postValue(progress)
    }

    inner class ProgressAccessorImpl: ProgressAccessor {

        override val max = MutableLiveData<Int>()
        override val progress = MutableLiveData<Int>()
    }

    inner class ProgressControllerImpl: ProgressController {

        override fun setProgress(progress: Int) {
            accessor.progress.postValue(progress)
        }
    }
}

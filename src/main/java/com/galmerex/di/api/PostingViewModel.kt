/*
 * Posting screen view model built from a repository and an ApiCallFactory. Each instance creates
 * one progress holder and one result holder. These are inner classes that keep private LiveData
 * for the current progress, its bounds and a one-off posting result.
 */
package com.galmerex.di.api

import androidx.lifecycle.MutableLiveData
import app.livedata.single.EventLiveData
import com.galmerex.di.response.ApiCallFactory

class PostingViewModel(
    private val repository: PostingRepository,
    private val postingCallbackFactory: ApiCallFactory
) : PostingBaseViewModel() {

    private val progressSource = PostingProgress()
    private val resultHolder = PostingResultHolder()

    inner class PostingProgress {
        private val progressValue = MutableLiveData<Float>()
        private val maxValue = MutableLiveData<Float>()
        private val minValue = MutableLiveData<Float>()
    }

    inner class PostingResultHolder {
        /**
         * Typed Void, so the event can only carry null and only its arrival matters.
         */
        private val postingResult = EventLiveData<Void>()
    }
}

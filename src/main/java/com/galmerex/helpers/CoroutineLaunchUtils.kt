/*
 * runOn suspends the caller until an async block in another scope finishes and rethrows its
 * failure through await; launchWithLoading wraps a launched block with a LiveData busy flag.
 */
package com.galmerex.helpers

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object CoroutineLaunchUtils {

    /**
     * Runs [block] in [scope] and hands its result back to the calling coroutine.
     */
    suspend fun <T> runOn(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): T =
        scope.async { block() }.await()
}

/**
 * Launches [block] with [loading] set to true while it runs.
 */
fun CoroutineScope.launchWithLoading(loading: MutableLiveData<Boolean>, block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        loading.postValue(true)
        try {
            block()
        } finally {
            // Runs on normal end, failure or cancellation of the Job.
            loading.postValue(false)
        }
    }

/*
 * Posts true, runs the block, then posts false in finally, so a throw or cancellation still clears
 * the flag.
 */
package com.galmerex.helpers

import androidx.lifecycle.MutableLiveData

/**
 * Runs [block] with [progress] set while it runs, and returns its result.
 */
suspend fun <T> awaitValue(progress: MutableLiveData<Boolean>, block: suspend () -> T): T {
    progress.postValue(true)
    try {
        return block()
    } finally {
        progress.postValue(false)
    }
}

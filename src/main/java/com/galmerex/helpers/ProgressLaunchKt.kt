/*
 * Same wrapper shape as launchWithLoading but driving a ProgressState through setInProgress; the
 * true call runs inside the new coroutine, and finally switches it off on any exit.
 */
package com.galmerex.helpers

import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.setInProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in [scope] with [progress] shown until it ends.
 */
fun launch(scope: CoroutineScope, progress: ProgressState, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            progress.setInProgress(true)
            try {
                block()
            } finally {
                progress.setInProgress(false)
            }
        }

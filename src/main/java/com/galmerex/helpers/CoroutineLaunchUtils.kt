package com.galmerex.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

object CoroutineLaunchUtils {

    /**
     * Runs [block] in [scope] and hands its result back to the calling coroutine.
     */
    suspend fun <T> runOn(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): T =
        scope.async { block() }.await()
}

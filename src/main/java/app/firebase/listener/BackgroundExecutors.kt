/*
 * Holds one single-thread executor shared by every caller, so tasks from different places still
 * run one after another.
 */
package app.firebase.listener

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object BackgroundExecutors {
    private val default = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())

    /**
     * One shared thread, so events handed to it run in the order they arrived.
     */
    fun defaultExecutor() = default
}

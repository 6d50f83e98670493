package com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase

//For use with scheduler
internal class FunctionRunnable(private val task: () -> Unit) : Runnable {
    /**
     * Wraps a Kotlin lambda so it can be handed to a ScheduledExecutorService.
     */
    override fun run() {
        task()
    }
}

/*
 * Adapts a Kotlin lambda to Runnable so it can be scheduled.
 */
package com.brimedor.firebaseLiveData.data.newVersion

internal class ActionRunnable(private val action: () -> Unit) : Runnable {
    override fun run() = action()
}

/*
 * Adapts a Kotlin lambda to Runnable so that executors can schedule it.
 */
package com.brimedor.firebaseLiveData.data.list

internal class Function0Runnable(private val task: () -> Unit) : Runnable {
	override fun run() = task.invoke()
}

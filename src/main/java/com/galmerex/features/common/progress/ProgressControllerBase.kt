/*
 * Implementers receive each new progress value through this single integer setter.
 */
package com.galmerex.features.common.progress

/**
 * Takes the current step of a progress bar.
 */
interface ProgressControllerBase {
    fun setProgress(progress: Int)
}

/*
 * Runs a setup block on a ScreenViewModel and returns the same instance so calls can be chained.
 */
package com.galmerex.format

import com.galmerex.screen.viewmodel.ScreenViewModel

fun <VM : ScreenViewModel> VM.configure(block: VM.() -> Unit): VM {
    block(this)
    return this
}

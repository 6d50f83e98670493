/*
 * Debounces text edits: each edit cancels the pending job and launches a new one in the
 * lifecycle's coroutine scope, which passes the text on only after 500 ms with no further edits.
 */
package com.galmerex.messages.callback

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebouncingTextWatcher(
        lifecycle: Lifecycle,
        onDebouncingQueryTextChange: (String) -> Unit
) : TextWatcher {

    private var pendingJob: Job? = null
    private val scope = lifecycle.coroutineScope
    private val onQueryChanged = onDebouncingQueryTextChange

    override fun afterTextChanged(s: Editable?) {
        // Cancelling here drops intermediate text, and the lifecycle scope cancels any pending
        // callback when the lifecycle is destroyed.
        pendingJob?.cancel()
        pendingJob = scope.launch {
            // The text is captured before the delay; null text launches a job that does nothing.
            s?.toString()?.let {
                delay(500L)
                onQueryChanged(it)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

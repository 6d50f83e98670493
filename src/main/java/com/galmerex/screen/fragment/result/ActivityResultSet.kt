/*
 * Collects result dispatchers and offers each activity result to them in registration order,
 * stopping at the first that claims it; with none registered, or none claiming it, the result
 * counts as unhandled.
 */
package com.galmerex.screen.fragment.result

import android.content.Intent
import com.galmerex.callback.Listener
import com.galmerex.screen.fragment.FragmentScope
import javax.inject.Inject

@FragmentScope
class ActivityResultSet @Inject constructor() : ResultHandler, Listener<ResultDispatcher> {

    private val observers = mutableListOf<ResultDispatcher>()

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        observers.forEach {
            if (it.handleActivityResult(requestCode, resultCode, data)) {
                return true
            }
        }
        return false
    }

    override fun accept(observer: ResultDispatcher) {
        observers.add(observer)
    }
}

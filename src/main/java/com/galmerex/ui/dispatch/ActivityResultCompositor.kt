/*
 * Fans an activity result out to the callbacks registered through accept, asking them in
 * registration order.
 */
package com.galmerex.ui.dispatch

import android.content.Intent
import com.galmerex.callback.Listener
import com.galmerex.ui.ActivityScope
import javax.inject.Inject

/**
 * onActivityResult callback 을 dispatch 한다.
 */
@ActivityScope
class ActivityResultCompositor
@Inject
constructor() : ActivityResultListener, Listener<ActivityResultCallback> {

    private val observers = mutableListOf<ActivityResultCallback>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        observers.forEach {
            // The first callback that returns true consumes the result, so later ones are skipped
            // and true is returned; with no callbacks, or none consuming, the result is false.
            if (it.onActivityResult(requestCode, resultCode, data)) {
                return true
            }
        }
        return false
    }

    override fun accept(observer: ActivityResultCallback) {
        observers.add(observer)
    }

}

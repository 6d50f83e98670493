/*
 * Rotates a view once about its centre for 700 ms, and fillAfter keeps the final angle once the
 * animation ends.
 */
package com.galmerex.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

fun View.animRotate(fromDegrees: Float, toDegrees: Float) {
  RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
      RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
    duration = 700
    repeatCount = 0
    repeatMode = Animation.REVERSE
    fillAfter = true
    setAnimation(this)
  }.start()
}

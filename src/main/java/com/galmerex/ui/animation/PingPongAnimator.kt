/*
 * Animator that delegates to an AnimatorSet built up by the nested ColorAnimation builder,
 * optionally playing each child forward and then back once. Callers get a builder from
 * Factory.create with a duration, add image-alpha or text-colour animators, and set repeating.
 * build then copies the duration and repeating flag onto the new animator. The repeat settings are
 * applied to the children only when start runs.
 */
package com.galmerex.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * The private constructor means instances come only from ColorAnimation.build.
 */
class PingPongAnimator private constructor(private val animatorSet: AnimatorSet) : Animator() {

    private var repeating = false

    // Common Builder ------------------------------------------------------------------------------

    fun setRepeating(repeating: Boolean): PingPongAnimator {
        this.repeating = repeating
        return this
    }

    // Animator Functions --------------------------------------------------------------------------

    fun withDuration(duration: Long): PingPongAnimator {
        animatorSet.duration = duration
        return this
    }

    // Animator Functions - Overridden -------------------------------------------------------------

    override fun getDuration() = animatorSet.duration

    override fun getStartDelay() = animatorSet.startDelay

    override fun isRunning() = animatorSet.isRunning

    /**
     * Returns this wrapper rather than the set, so chained calls stay on PingPongAnimator.
     */
    override fun setDuration(duration: Long): Animator {
        withDuration(duration)
        return this
    }

    override fun setInterpolator(value: TimeInterpolator?) {
        animatorSet.interpolator = value
    }

    override fun setStartDelay(startDelay: Long) {
        animatorSet.startDelay = startDelay
    }

    override fun start() {
        // With repeating set, each ValueAnimator child plays forward and then reverses once, so a
        // 300 ms duration runs about 600 ms per child. Without it, children keep their own repeat
        // settings.
        if (repeating) {
            animatorSet.childAnimations.forEach {
                if (it is ValueAnimator) {
                    it.repeatMode = ObjectAnimator.REVERSE
                    it.repeatCount = 1
                }
            }
        }
        animatorSet.start()
    }

    class ColorAnimation(private val duration: Long) {

        private var repeating: Boolean = false
        /**
         * Collects every animator added before build; the built PingPongAnimator uses this same
         * set.
         */
        private val animatorSet: AnimatorSet = AnimatorSet()

        // Common Builder --------------------------------------------------------------------------

        fun withRepeating(repeating: Boolean): ColorAnimation {
            this.repeating = repeating
            return this
        }

        fun animateImageAlpha(view: ImageView, @ColorInt startColor: Int, @ColorInt endColor: Int): ColorAnimation {
            // Animates imageAlpha as a plain integer between the two given values.
            val colorFadeImage = ObjectAnimator.ofInt(view, "imageAlpha", startColor, endColor)
            // play with no before, after or with adds the animator on its own, so all added
            // animators start together.
            animatorSet.play(colorFadeImage)
            return this
        }
        
        fun animateTextColor(view: TextView, @ColorInt startColor: Int, @ColorInt endColor: Int): ColorAnimation {
            // ofArgb interpolates each colour channel separately rather than the raw integer, so
            // the text fades smoothly between the two colours.
            val colorFadeImage = ObjectAnimator.ofArgb(view, "textColor", startColor, endColor)
            animatorSet.play(colorFadeImage)
            return this
        }
        
        fun build(): PingPongAnimator {
            return PingPongAnimator(animatorSet)
                .withDuration(duration)
                .setRepeating(repeating)
        }
    }

    companion object Factory {
        /**
         * Entry point for the builder; the duration is applied to the set when build runs.
         */
        fun create(duration: Long): ColorAnimation {
            return ColorAnimation(duration)
        }
    }
}

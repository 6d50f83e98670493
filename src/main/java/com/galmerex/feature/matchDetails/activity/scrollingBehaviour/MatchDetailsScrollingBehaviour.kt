/*
 * A CoordinatorLayout behavior for a scrolling view under an AppBarLayout that sets the view's
 * bottom padding to the bar's scroll range plus its current top offset. The bar is cached on the
 * first onDependentViewChanged and reused by onMeasureChild and onStartNestedScroll, which leave
 * padding alone or do nothing before then. Each dependency change or nested scroll start begins a
 * frame loop that keeps requesting layout until both views stop moving, and the animating flag
 * stops loops from overlapping.
 */
package com.galmerex.feature.matchDetails.activity.scrollingBehaviour

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class MatchDetailsScrollingBehaviour : AppBarLayout.ScrollingViewBehavior() {

    private var appBarLayout: AppBarLayout? = null
    private var animating = false

    /**
     * Adds the bar's signed top to its range: with a range of 300, top 0 gives 300 and top -120
     * gives 180, so the padding shrinks as the bar moves up.
     */
    private fun calculatePaddingBottom(dependency: AppBarLayout): Int {
        return dependency.totalScrollRange + dependency.top
    }

    /**
     * Keeps requesting layouts on every animation frame until neither view has moved
     * for more than [maxStableFrames] consecutive frames.
     */
    private fun animateUntilSettled(child: View?, dependency: View?) {
        // Returns early while a loop runs, so each behavior instance has at most one runnable
        // chain posted.
        if(child == null || dependency == null || animating) return

        val childTop = child.top
        val dependencyTop = dependency.top

        animating = true

        var lastChildTop = childTop
        var lastDependencyTop = dependencyTop
        var stableFrames = 0
        val maxStableFrames = 5

        val animationRunnable = object : Runnable {
            override fun run() {
                val currentChildTop = child.top
                val currentDependencyTop = dependency.top

                var changed = false
                if (currentChildTop != lastChildTop) {
                    lastChildTop = currentChildTop
                    stableFrames = 0
                    changed = true
                }
                if (currentDependencyTop != lastDependencyTop) {
                    lastDependencyTop = currentDependencyTop
                    stableFrames = 0
                    changed = true
                }

                if (!changed) {
                    stableFrames++
                }

                // A frame only counts as stable when neither top moved, and any movement resets
                // the count, so the loop stops on the sixth still frame in a row (count 6 > 5).
                if (stableFrames <= maxStableFrames) {
                    child.requestLayout()
                    child.postOnAnimation(this)
                } else {
                    // One last layout so the settled position is applied before the flag clears
                    // and a new loop can start.
                    child.requestLayout()
                    animating = false
                }
            }
        }

        child.postOnAnimation(animationRunnable)
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Only the first dependency is cast and cached, and later calls reuse it.
        if(appBarLayout == null) {
            appBarLayout = dependency as? AppBarLayout
        }

        // The parent's result is combined with the padding check, so the method reports a change
        // when either moved the child.
        val dependencyChanged = super.onDependentViewChanged(parent, child, dependency)
        val newPaddingBottom = calculatePaddingBottom(appBarLayout!!)

        val paddingChanged = newPaddingBottom != child.paddingBottom
        if(paddingChanged) {
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, newPaddingBottom)
            child.requestLayout()
        }

        // Called on every change, but ignored while a loop is already running.
        animateUntilSettled(child, dependency)

        return paddingChanged || dependencyChanged
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // Before the first dependency change there is no cached bar, so measurement keeps the
        // current padding.
        if(appBarLayout != null) {
            val newPaddingBottom = calculatePaddingBottom(appBarLayout!!)

            if(newPaddingBottom != child.paddingBottom) {
                // Padding is updated before the parent measures, so the child is measured with it.
                child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, newPaddingBottom)
            }
        }

        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        // Starts the settle loop when a nested scroll begins, so layouts track the bar while it
        // moves.
        appBarLayout?.also { animateUntilSettled(child, it) }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes)
    }
}

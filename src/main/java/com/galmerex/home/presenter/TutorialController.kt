/*
 * Drives a step-by-step home-screen tutorial from the observable state in tutorialEvents.
 * attachView stores the root view and subscribes. A true showTutorial inflates the stub and fades
 * in the overlay background, and each currentStep value picks a layout for showOverlay plus
 * changes to the highlight views. The next button advances the step, which triggers the following
 * layout, while skip or the FINISH step marks the tutorial seen and tears everything down. Views
 * are found by id through findView, which caches hits under the attached view.
 */
package com.galmerex.home.presenter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.NavigateUpListener
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.AppNavigationTutorialPage
import com.galmerex.analytics.event.AppNavigationTutorialView
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.feature.tutorial.TutorialViewModel.TutorialState
import com.galmerex.ui.view.WrappedViewStub
import com.galmerex.extensions.getCompatColor
import com.galmerex.extensions.gone
import com.galmerex.extensions.invisible
import com.galmerex.extensions.visible
import e.b.a.a.a
import javax.inject.Inject

class TutorialController @Inject constructor(
    backPressedObservable: Listener<NavigateUpListener>,
    private val activity: AppCompatActivity,
    private val tutorialEvents: TutorialState,
    private val analyticsController: AnalyticsTracker
) : ViewHolderContract,
    BindingView,
    NavigateUpListener {

    /**
     * Holds the attached root view: setView and getView delegate to it, and findView searches
     * under it.
     */
    private val viewHost = ViewHolder()

    // Currently shown tutorial overlay
    private var overlay: a? = null
    /**
     * Created on first use by findView and maps ids to views already found; misses are not stored,
     * so a lookup that returned null is tried again next time.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Hands itself to backPressedObservable at construction, before any view exists;
     * onSupportNavigateUp reads only tutorialEvents, so it needs no view.
     */
    init {
        backPressedObservable.accept(this)
    }

    private fun observeEvents() {
        // Both observers use the activity as lifecycle owner, and each step value goes to
        // handleStep, which ignores null.
        tutorialEvents.currentStep.observe(activity, Observer { handleStep(it) })
        tutorialEvents.showTutorial.observe(activity, Observer {
            // Only an explicit true starts the tutorial; false and null do nothing here, since
            // hiding is done by finishTutorial.
            if (it == true) {
                (findView(ViewIds.tutorialWVS) as WrappedViewStub).inflateStub()

                // The background is made visible when the fade towards full alpha starts, not
                // before.
                findView(ViewIds.tutorialOverlayBackground)!!.animate()
                    .alpha(1f)
                    .setDuration(animDuration)
                    .withStartAction { findView(ViewIds.tutorialOverlayBackground)!!.visible() }
                    .start()
            }
        })
    }

    /**
     * For the deposit step, the overlay background is pinned below the toolbar guide, both bottom
     * bar backgrounds are gone, and balanceBackground is shown instead of the deposit backgrounds.
     */
    private fun showDepositTutorial() {
        val tutorial = R.layout.tutorial_deposit
        showOverlay(tutorial)
        connectOverlayToToolbar()
        hideBottomBar()
        showDepositLayout()
    }

    private fun showMarketsTutorial() {
        val tutorial = R.layout.tutorial_markets
        showOverlay(tutorial)
        highlightBottomButton(1)
    }

    private fun showMatchesTutorial() {
        val tutorial = R.layout.tutorial_matches
        showOverlay(tutorial)
        highlightBottomButton(3)
    }

    private fun showPortfolioTutorial() {
        val tutorial = R.layout.tutorial_portfolio
        showOverlay(tutorial)
        highlightBottomButton(2)
    }

    private fun showNotifTutorial() {
        val tutorial = R.layout.tutorial_notif
        showOverlay(tutorial)
        highlightBottomButton(4)
    }

    private fun showWalletTutorial() {
        val tutorial = R.layout.tutorial_wallet
        // The wallet next button calls advanceStep directly instead of the default finishOverlay
        // action.
        showOverlay(tutorial) { tutorialEvents.advanceStep() }
        showWalletLayout()
    }

    /**
     * Builds an overlay with a.c, passes a transparent colour to e, the layout to f, skip and next
     * listeners to d, then calls g, and the result replaces the overlay field. The default action
     * reads that field when clicked.
     */
    private fun showOverlay(
        @LayoutRes layout: Int,
        action: () -> Unit = { finishOverlay(overlay) }
    ) {
        overlay = a.c(activity).apply {
            e(activity.getCompatColor(R.color.transparent))
            f(layout)
            d(
                R.id.skipBtn,
                View.OnClickListener {
                    analyticsController.track(AppNavigationTutorialView())
                    finishTutorial()
                }
            )
            d(R.id.nextBtn, NextButtonListener(action))
            g()
        }
    }

    /**
     * The four bottom-bar steps pass a 1-based button position: MARKETS 1, MY_TEAMS 2, MATCHES 3,
     * NOTIFICATIONS 4.
     */
    private fun handleStep(step: HomeSection?) {
        when (step) {
            null -> return // Do nothing
            HomeSection.MARKETS -> showMarketsTutorial()
            HomeSection.MY_TEAMS -> showPortfolioTutorial()
            HomeSection.MATCHES -> showMatchesTutorial()
            HomeSection.NOTIFICATIONS -> showNotifTutorial()
            HomeSection.DEPOSIT -> showDepositTutorial()
            HomeSection.WALLET -> showWalletTutorial()
            HomeSection.FINISH -> {
                // Tracks AppNavigationTutorialPage, whereas skipping tracks
                // AppNavigationTutorialView, then runs the same teardown as skip.
                analyticsController.track(AppNavigationTutorialPage())
                finishTutorial()
            }
            else -> return
        }
    }

    /**
     * Marks the tutorial seen, fades the background out, hides the balance and deposit backgrounds
     * and empties the stub, which must be findable for the cast to succeed.
     */
    private fun finishTutorial() {
        hideOverlay(overlay)
        hideWalletLayout()
        (findView(ViewIds.tutorialWVS) as WrappedViewStub).removeAllViews()
    }

    /**
     * Calls b on the given overlay if there is one, then advances the step, whose observer shows
     * the next overlay.
     */
    private fun finishOverlay(overlay: a?) {
        overlay?.b()
        tutorialEvents.advanceStep()
    }

    /**
     * Marks the tutorial seen first, which onSupportNavigateUp reads through isTutorialSeen; the
     * background only becomes invisible when its fade to 0 ends.
     */
    private fun hideOverlay(overlay: a?) {
        tutorialEvents.markTutorialSeen()
        overlay?.b()

        findView(ViewIds.tutorialOverlayBackground)!!.animate()
            .alpha(0f)
            .setDuration(animDuration)
            .withEndAction { findView(ViewIds.tutorialOverlayBackground)!!.invisible() }
            .start()
    }

    /**
     * highlightBottomButton makes both backgrounds visible again on later steps.
     */
    private fun hideBottomBar() {
        findView(ViewIds.bottomBarLeftBackground)!!.gone()
        findView(ViewIds.bottomBarRightBackground)!!.gone()
    }

    // Each of the four bottom bar buttons takes a quarter of the width
    private fun highlightBottomButton(position: Int) {
        // Uses ?. so a missing view or guideline is skipped instead of throwing.
        findView(ViewIds.bottomBarLeftBackground)?.visible()
        findView(ViewIds.bottomBarRightBackground)?.visible()
        (findView(ViewIds.guidelineBottomButtonLeft) as Guideline?)?.setGuidelinePercent(0.25f * (position - 1))
        (findView(ViewIds.guidelineBottomButtonRight) as Guideline?)?.setGuidelinePercent(0.25f * position)
    }

    /**
     * For the wallet step, balanceBackground is gone and both deposit backgrounds are shown;
     * showDepositLayout does the inverse, and hideWalletLayout hides all three.
     */
    private fun showWalletLayout() {
        findView(ViewIds.balanceBackground)!!.gone()
        findView(ViewIds.depositLeftBackground)!!.visible()
        findView(ViewIds.depositRightBackground)!!.visible()
    }

    private fun showDepositLayout() {
        findView(ViewIds.balanceBackground)!!.visible()
        findView(ViewIds.depositLeftBackground)!!.gone()
        findView(ViewIds.depositRightBackground)!!.gone()
    }

    private fun hideWalletLayout() {
        findView(ViewIds.balanceBackground)!!.gone()
        findView(ViewIds.depositLeftBackground)!!.gone()
        findView(ViewIds.depositRightBackground)!!.gone()
    }

    /**
     * Returns true until hideOverlay has marked the tutorial seen, then false.
     */
    override fun onSupportNavigateUp(): Boolean = !tutorialEvents.isTutorialSeen

    /**
     * Returns the cached view for id, or else searches the attached view and caches a non-null
     * result; gives null when no view is attached or the id is absent.
     */
    private fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        return viewCache!![id] ?: getView()?.findViewById<View>(id)?.also {
            viewCache!![id] = it
        }
    }

    /**
     * Clones the current constraints of tutorialLayout, pins the overlay background's top to the
     * bottom of toolbarGuide and its bottom to the parent bottom, then applies them back.
     */
    private fun connectOverlayToToolbar() {
        ConstraintSet().let {
            it.clone(findView(ViewIds.tutorialLayout) as ConstraintLayout?)
            it.connect(R.id.tutorialOverlayBackground, ConstraintSet.TOP, R.id.toolbarGuide, ConstraintSet.BOTTOM)
            it.connect(R.id.tutorialOverlayBackground, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            it.applyTo(findView(ViewIds.tutorialLayout) as ConstraintLayout?)
        }
    }

    override fun clear() {
        super<ViewHolderContract>.clear()
    }

    override fun attachView(view: View) {
        // setView must run before observeEvents, because the handlers registered there look views
        // up under it.
        setView(view)
        observeEvents()
    }

    /**
     * Read once from the platform short animation time on first use, then reused for both fades.
     */
    private val animDuration: Long by lazy {
        activity.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    override fun setView(view: View) {
        viewHost.setView(view)
    }

    override fun getView(): View? {
        return viewHost.getView()
    }
}

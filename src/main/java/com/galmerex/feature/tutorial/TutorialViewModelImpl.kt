/*
 * Backs the tutorial view model with a Toggleable that records whether the tutorial was seen.
 * State builds its LiveData lazily from initialTutorialStep, so that property must be set before
 * either value is first read. advanceStep walks through the sections, tells the registered page
 * receiver which bottom tab to show, and then moves currentStep on.
 */
package com.galmerex.feature.tutorial

import com.galmerex.f.a.pageevents.PageReceiver
import app.livedata.LiveValue
import com.galmerex.ui.view.model.BottomTab

internal class TutorialViewModelImpl constructor(private val repository: Toggleable) : TutorialViewModel() {
    override lateinit var initialTutorialStep: HomeSection

    override val state = TutorialStateImpl()
    override val navigation = TutorialNavigationImpl()

    inner class TutorialStateImpl : TutorialViewModel.TutorialState {
        // Visible only when the tutorial is unseen and the start is not INITIAL. The value is
        // fixed at first read, so marking it seen later does not change it.
        override val showTutorial by lazy { LiveValue((isTutorialSeen).not() && (initialTutorialStep != HomeSection.INITIAL)) }
        // Starts at null when the tutorial was already seen, otherwise at initialTutorialStep.
        override val currentStep by lazy { LiveValue<HomeSection?>(if (isTutorialSeen) null else initialTutorialStep) }

        override val isTutorialSeen: Boolean get() = repository.isActive

        override fun markTutorialSeen() {
            repository.isActive = true
        }

        override fun advanceStep() {
            // Pairs the tab to switch to with the tutorial step that follows
            val (navTarget, nextStep) = when (currentStep.value) {
                HomeSection.INITIAL -> BottomTab.MATCHES to HomeSection.MATCHES
                HomeSection.MARKETS -> BottomTab.MY_TEAMS to HomeSection.MY_TEAMS
                HomeSection.MY_TEAMS -> BottomTab.MATCHES to HomeSection.MATCHES
                HomeSection.MATCHES -> BottomTab.NOTIFICATIONS to HomeSection.NOTIFICATIONS
                HomeSection.NOTIFICATIONS -> BottomTab.MY_TEAMS to HomeSection.DEPOSIT
                HomeSection.DEPOSIT -> BottomTab.MATCHES to HomeSection.WALLET
                HomeSection.WALLET -> BottomTab.NOTIFICATIONS to HomeSection.FINISH
                else -> BottomTab.MY_TEAMS to HomeSection.FINISH
            }

            // Without a registered receiver the tab switch is dropped, but the step still
            // advances.
            navigation.listener?.receive(navTarget)
            currentStep.value = nextStep
        }
    }

    inner class TutorialNavigationImpl : TutorialViewModel.TutorialNavigation {
        var listener: PageReceiver? = null

        override fun emit(receiver: PageReceiver) {
            listener = receiver
        }
    }
}

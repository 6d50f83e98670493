/*
 * Reads an intent's tutorialType extra and maps each onboarding flow to its tutorial Screen.
 */
package com.galmerex.navigation.mapping

import android.content.Intent
import com.galmerex.navigation.Screen
import com.galmerex.ui.view.model.OnboardingFlow

internal fun Intent.getTutorialType(): OnboardingFlow? =
    getSerializableExtra("tutorialType") as? OnboardingFlow

/**
 * With no else branch, every new OnboardingFlow value needs a case here.
 */
internal fun OnboardingFlow.mapToScreen() = when (this) {
    OnboardingFlow.BUY_SHARES -> Screen.TutorialBuyShares
    OnboardingFlow.SELL_SHARES -> Screen.TutorialSellShares
    OnboardingFlow.SHARE_SPLIT -> Screen.TutorialShareSplit
}

package com.galmerex.feature.tutorials.activity

import dagger.Module
import dagger.Provides
import com.galmerex.R
import com.galmerex.features.components.tabs.decorator.TabsDecorator
import com.galmerex.ui.view.model.OnboardingFlow

@Module
class TutorialHelper {

    @Provides
    fun getLayoutId(): Int {
        return R.layout.tutorial_activity
    }

    @Provides
    fun getItems(tutorialType: OnboardingFlow): List<TabsDecorator.Tab> {
        return tutorialType.getSlides()
    }

    @Provides
    fun getTutorialType(activity: TutorialActivity): OnboardingFlow {
        // Throws if the extra is missing or not a OnboardingFlow; only intents from createIntent
        // carry it.
        return activity.intent.getSerializableExtra("tutorialType") as OnboardingFlow
    }

}

package com.galmerex.feature.tutorials.activity

import com.galmerex.R
import com.galmerex.features.components.tabs.decorator.TabItem
import com.galmerex.ui.view.common.TutorialType

class TutorialHelper {

    fun getLayoutId(): Int {
        return R.layout.tutorial_activity
    }

    fun getItems(tutorialType: TutorialType): List<TabItem> {
        return tutorialType.getSlides()
    }

    fun getTutorialType(activity: TutorialActivity): TutorialType {
        // Throws if the extra is missing or not a TutorialType; only intents from createIntent
        // carry it.
        return activity.intent.getSerializableExtra("tutorialType") as TutorialType
    }

}

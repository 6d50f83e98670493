/*
 * Ties the tutorial screen's lifecycle to its view controllers: on create it hands the root view
 * to the content presenters and then the tabs decorator, and on destroy it clears both in the same
 * order.
 */
package com.galmerex.feature.tutorials.activity

import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.features.components.tabs.decorator.TabsDecoratorChain
import com.galmerex.feature.tutorials.activity.factory.TutorialComponents
import javax.inject.Inject

class TutorialController @Inject constructor(
        private val rootViewController: ViewProvider,
        private val contentVC: TutorialComponents,
        private val tabsVC: TabsDecoratorChain
) : ActivityLifecycle {

    override fun onCreate() {
        val view = rootViewController.view
        contentVC.attachView(view)
        tabsVC.attachView(view)
    }

    override fun onDestroy() {
        contentVC.clear()
        tabsVC.clear()
    }

}

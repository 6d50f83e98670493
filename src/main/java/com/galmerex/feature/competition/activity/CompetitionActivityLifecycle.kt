/*
 * Ties the competition screen's view components and message dispatchers to the activity lifecycle.
 * On create it fetches the root view once, connects both dispatchers, then attaches each of the
 * four components to that view. On destroy it clears the same four components.
 */
package com.galmerex.feature.competition.activity

import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.range.RangeDispatcher
import com.galmerex.f.a.title.TitleDispatcher
import com.galmerex.toolbar.view.ToolbarComponents
import com.galmerex.feature.toolbarcontent.routing.ToolbarContentRouterList
import com.galmerex.feature.competition.activity.tabs.pager.TabDecoratorList
import com.galmerex.feature.competition.activity.decorator.ViewDecoratorList
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import javax.inject.Inject

class CompetitionActivityLifecycle @Inject constructor(
    private val rootViewController: ViewProvider,
    private val collapsingToolbarVC: ToolbarComponents,
    private val toolbarFragmentVC: ToolbarContentRouterList,
    private val tabsVC: TabDecoratorList,
    private val collapsingTitleVC: ViewDecoratorList,

    newCollapsingTitleEmittingCommunicator: TitleDispatcher,
    tabsSwitchEmittingCommunicator: RangeDispatcher
) : ActivityLifecycle {

    /**
     * Held as Connectable so that onCreate can connect both dispatchers in one pass; being a Set,
     * it keeps only one if the two injected objects are equal.
     */
    val communicators: Set<Connectable> = setOf(
        newCollapsingTitleEmittingCommunicator,
        tabsSwitchEmittingCommunicator
    )

    override fun onCreate() {
        val view = rootViewController.getView()
        communicators.forEach { it.connect() }
        collapsingToolbarVC.attachView(view)
        toolbarFragmentVC.attachView(view)
        tabsVC.attachView(view)
        collapsingTitleVC.attachView(view)
    }

    override fun onDestroy() {
        collapsingToolbarVC.clear()
        toolbarFragmentVC.clear()
        tabsVC.clear()
        collapsingTitleVC.clear()
    }
}

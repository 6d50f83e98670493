/*
 * Sets up the match details screen's views when the activity is created and releases them when it
 * is destroyed. The injected view controllers all share one root view from the view provider.
 * onCreate first puts a scrolling behaviour on the content layout, then connects the title
 * communicator, then attaches each controller in a fixed order. onDestroy calls clear on the same
 * controllers in the same order, so one that is added to onCreate should also be added there.
 */
package com.galmerex.feature.matchDetails.activity

import android.view.View
import android.widget.RelativeLayout
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.title.TitleDispatcher
import com.galmerex.appbar.DecoratorList
import com.galmerex.toolbar.view.ToolbarComponents
import com.galmerex.feature.toolbarcontent.routing.ToolbarContentRouterList
import com.galmerex.extensions.applyScrollingBehaviour
import com.galmerex.feature.matchDetails.activity.decoration.ViewDecorators
import com.galmerex.feature.matchDetails.activity.scrollingBehaviour.MatchDetailsScrollingBehaviour
import com.galmerex.feature.matchDetails.activity.tabs2.TabsComposite
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.match.di.lifecycle.MatchItemPluginSet
import com.galmerex.di.matchoverview.activity.TradingComponentGroup
import javax.inject.Inject

class MatchDetailsViewController @Inject constructor(
    private val rootViewController: ViewProvider,
    private val collapsingToolbarVC: ToolbarComponents,
    private val toolbarFragmentVC: ToolbarContentRouterList,
    private val tabsVC: TabsComposite,
    private val collapsingHeightAdjustingVC: DecoratorList,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
    private val collapsingMatchDetailsTitleVC: ViewDecorators,
    private val matchItemAnimationVC: MatchItemPluginSet,
    private val buySellFloatingButtonsVC: TradingComponentGroup,
    newCollapsingTitleEmittingCommunicator: TitleDispatcher
) : ActivityLifecycle {

    /**
     * This set holds one communicator, and onCreate connects it before any view controller is
     * attached.
     */
    val communicators: Set<Connectable> = setOf(newCollapsingTitleEmittingCommunicator)

    override fun onCreate() {
        val rootView = rootViewController.view
        val contentLayout: RelativeLayout = rootView.findViewById(ViewIds.contentMatchCentreRL)
        // The content layout must exist in the root view, because findViewById is called through a
        // non-null RelativeLayout type.
        contentLayout.applyScrollingBehaviour(MatchDetailsScrollingBehaviour())

        communicators.forEach { it.connect() }
        collapsingToolbarVC.attachView(rootView)
        toolbarFragmentVC.attachView(rootView)
        tabsVC.attachView(rootView)
        // Unlike the others, this controller is given the view pager inside the root view rather
        // than the root view itself.
        collapsingHeightAdjustingVC.attachView(rootView.findViewById<View>(R.id.viewPager))
        selfExcludedNotificationVC.attachView(rootView)
        collapsingMatchDetailsTitleVC.attachView(rootView)
        matchItemAnimationVC.attachView(rootView)
        buySellFloatingButtonsVC.attachView(rootView)
    }

    /**
     * Only the view controllers are cleared here; the communicators are not touched.
     */
    override fun onDestroy() {
        collapsingToolbarVC.clear()
        toolbarFragmentVC.clear()
        tabsVC.clear()
        collapsingHeightAdjustingVC.clear()
        selfExcludedNotificationVC.clear()
        collapsingMatchDetailsTitleVC.clear()
        matchItemAnimationVC.clear()
        buySellFloatingButtonsVC.clear()
    }
}

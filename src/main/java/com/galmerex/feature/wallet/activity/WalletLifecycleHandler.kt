/*
 * Wires the wallet screen's view controllers to the activity lifecycle. In onCreate it takes the
 * root view once, connects the four message, logout, title and invocation dispatchers, and then
 * attaches each view controller to that root. The collapsing-height controller is the only one
 * given a child view, the view pager, instead of the root. In onDestroy it clears every controller
 * in the same order they were attached, so a controller added to one method needs a matching line
 * in the other. The dispatchers are only used in the set that onCreate connects and are not kept
 * in their own fields.
 */
package com.galmerex.feature.wallet.activity

import android.view.View
import com.galmerex.R
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.ui.ViewProvider
import com.galmerex.common.bus.Connectable
import com.galmerex.f.a.invocation.InvocationDispatcher
import com.galmerex.f.a.lifecycle.LifecycleDispatcher
import com.galmerex.f.a.message.MessageDispatcher
import com.galmerex.f.a.title.TitleDispatcher
import com.galmerex.toolbar.view.ToolbarComponents
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList
import com.galmerex.appbar.DecoratorList
import com.galmerex.launcher.routing.RouterList
import com.galmerex.messages.decorator.MessageBarDecorators
import com.galmerex.features.components.tabs.decorator.TabsDecoratorChain
import com.galmerex.feature.toolbarcontent.routing.ToolbarContentRouterList
import com.galmerex.feature.wallet.activity.newFunds.viewController.NewFundsReactors
import com.galmerex.feature.wallet.activity.presenter.WalletReactorHost
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.decor.title.DecoratorList as CollapsingWalletTitleViewController
import javax.inject.Inject

class WalletLifecycleHandler @Inject constructor(private val rootViewController: ViewProvider,
                                                 private val walletVC: WalletReactorHost,
                                                 private val collapsingToolbarVC: ToolbarComponents,
                                                 private val toolbarFragmentVC: ToolbarContentRouterList,
                                                 private val tabsVC: TabsDecoratorChain,
                                                 private val collapsingHeightAdjustingVC: DecoratorList,
                                                 private val logoutVC: RouterList,
                                                 private val messagesVC: MessageBarDecorators,
                                                 private val selfExcludedNotificationVC: ExclusionDecoratorGroup,
                                                 private val collapsingWalletTitleVC: CollapsingWalletTitleViewController,
                                                 private val forbiddenCountryVC: ForbiddenCountryRouterList,
                                                 private val newFundsViewControllerVC: NewFundsReactors,
                                                 messageCommunicator: MessageDispatcher,
                                                 logoutCommunicator: LifecycleDispatcher,
                                                 newCollapsingTitleEmittingCommunicator: TitleDispatcher,
                                                 forbiddenCountryCommunicator: InvocationDispatcher
                                                 ) : ActivityLifecycle {

    // setOf drops entries that are equal, so if the same dispatcher instance is injected for two
    // parameters, connect is called on it only once.
    val communicators: Set<Connectable> = setOf(
            messageCommunicator,
            logoutCommunicator,
            newCollapsingTitleEmittingCommunicator,
            forbiddenCountryCommunicator
    )

    // Called once per activity creation, and the rest of the steps depend on the root view being
    // available at this point.
    override fun onCreate() {
        val parentView: View = rootViewController.getView()
        // The dispatchers are connected before any view controller is attached, so each
        // controller's attachView runs after every dispatcher in the set has been connected.
        communicators.forEach(Connectable::connect)
        walletVC.attachView(parentView)
        collapsingToolbarVC.attachView(parentView)

        toolbarFragmentVC.attachView(parentView)
        tabsVC.attachView(parentView)
        // This controller works on the view pager found inside the root, not on the root itself,
        // so the wallet layout must contain a view with that id.
        collapsingHeightAdjustingVC.attachView(parentView.findViewById(R.id.viewPager))
        logoutVC.attachView(parentView)
        messagesVC.attachView(parentView)
        selfExcludedNotificationVC.attachView(parentView)
        collapsingWalletTitleVC.attachView(parentView)
        forbiddenCountryVC.attachView(parentView)
        newFundsViewControllerVC.attachView(parentView)
    }

    // Clearing follows the attach order in onCreate. Each controller attached there has a clear
    // call here.
    override fun onDestroy() {
        walletVC.clear()
        collapsingToolbarVC.clear()

        toolbarFragmentVC.clear()
        tabsVC.clear()
        collapsingHeightAdjustingVC.clear()
        logoutVC.clear()
        messagesVC.clear()
        selfExcludedNotificationVC.clear()
        collapsingWalletTitleVC.clear()
        forbiddenCountryVC.clear()
        newFundsViewControllerVC.clear()
    }

}

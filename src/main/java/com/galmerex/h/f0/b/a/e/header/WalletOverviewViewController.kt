/*
 * Builds the wallet overview header screen. The root view comes from the injected view creator,
 * and the balance list and the deposit/withdraw composite are attached to that view when it is
 * ready and cleared when it is destroyed.
 */
package com.galmerex.h.f0.b.a.e.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController.DepositWithdrawComposite
import com.galmerex.balance.view.BalanceDecoratorList
import javax.inject.Inject

class WalletOverviewViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val walletBalanceVC: BalanceDecoratorList,
    private val depositWithdrawVC: DepositWithdrawComposite
): ScreenLifecycle
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // savedInstanceState is not passed on, so the view is built from the inflater and
        // container alone.
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View)
    {
        walletBalanceVC.attachView(view)
        depositWithdrawVC.attachView(view)
    }

    override fun onDestroyView()
    {
        // Clears the two children in the same order that onViewReady attached them.
        walletBalanceVC.clear()
        depositWithdrawVC.clear()
    }
}

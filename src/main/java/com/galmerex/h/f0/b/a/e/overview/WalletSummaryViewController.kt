/*
 * Builds the wallet summary screen, which pairs the balance list with the go-to-wallet button
 * group. The view comes from the injected view creator, and both children are attached to it in
 * onViewReady and cleared in onDestroyView.
 */
package com.galmerex.h.f0.b.a.e.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.balance.view.BalanceDecoratorList
import com.galmerex.h.f0.b.a.d.factory.GoToWalletViewController
import javax.inject.Inject

class WalletSummaryViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val walletBalanceVC: BalanceDecoratorList,
    private val goToWalletVC: GoToWalletViewController
): ScreenLifecycle
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View)
    {
        walletBalanceVC.attachView(view)
        goToWalletVC.attachView(view)
    }

    override fun onDestroyView()
    {
        walletBalanceVC.clear()
        // The group cleared here is the same injected instance that onViewReady attached, so the
        // reactor and the navigator are released together.
        goToWalletVC.clear()
    }
}

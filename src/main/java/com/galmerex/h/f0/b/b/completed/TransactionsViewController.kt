/*
 * Builds the completed transactions screen. The injected view creator supplies the root view, and
 * the transaction list components are attached to it in onViewReady and cleared in onDestroyView.
 */
package com.galmerex.h.f0.b.b.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.h.f0.b.b.transactions.TransactionListComponents
import javax.inject.Inject

class TransactionsViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val transactionsListVC: TransactionListComponents
): ScreenLifecycle
{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Only the inflater and container reach the view creator, and savedInstanceState is
        // ignored here.
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View)
    {
        // The list components are the only child of this screen, so they are its only binding to
        // the view.
        transactionsListVC.attachView(view)
    }

    override fun onDestroyView()
    {
        transactionsListVC.clear()
    }
}

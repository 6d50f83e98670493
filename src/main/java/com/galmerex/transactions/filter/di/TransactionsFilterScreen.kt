/*
 * Adapts the filter screen to ScreenLifecycle by handing each lifecycle step to an injected
 * collaborator. onCreateView delegates inflation to the ScreenViewCreator, onViewReady passes the
 * new view to the presenter group, and onDestroyView clears that group. Attaching therefore
 * happens once per created view and precedes clearing.
 */
package com.galmerex.transactions.filter.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.transactions.filter.di.presentation.TransactionsFilterPresenter
import javax.inject.Inject

class TransactionsFilterScreen @Inject constructor(private val rootViewController: ScreenViewCreator,
                                                   private val transactionsFilterContentVC: TransactionsFilterPresenter) : ScreenLifecycle {

  override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
    return rootViewController.createView(inflater, parent)
  }

  override fun onViewReady(view: View) {
    transactionsFilterContentVC.attachView(view)
  }

  override fun onDestroyView() {
    // Clears the presenter group when the view is torn down, so a later onViewReady attaches to a
    // fresh view.
    transactionsFilterContentVC.clear()
  }
}

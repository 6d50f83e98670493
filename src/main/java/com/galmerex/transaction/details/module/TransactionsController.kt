/*
 * Drives the transaction details screen lifecycle. The root view comes from the screen view
 * creator, the decorator list attaches to it once it is ready, and the list is cleared when the
 * view is destroyed. Each attach is paired with one clear.
 */
package com.galmerex.transaction.details.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.transaction.details.module.viewmodel.TransactionDetailsDecoratorList
import javax.inject.Inject

class TransactionsController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: TransactionDetailsDecoratorList
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedState: Bundle?): View {
        return rootViewController.createView(inflater, root)
    }

    override fun onDestroyView() {
        // This releases the attachment made in onViewReady, so a later onCreateView and
        // onViewReady pair starts from a cleared list.
        contentVC.clear()
    }

}

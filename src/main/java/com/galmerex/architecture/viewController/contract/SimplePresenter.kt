/*
 * Attaching a view only triggers onRefresh; the view itself is never stored here.
 */
package com.galmerex.architecture.viewController.contract

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract

interface SimplePresenter : ViewHolderContract {
    override fun attachView(view: View) {
        onRefresh()
    }

    fun onRefresh()
}

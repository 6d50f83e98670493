/*
 * Attaching a view stores it, then runs onStart and refresh in that order; onResume and onPause
 * are empty defaults that attachView never calls.
 */
package com.galmerex.architecture.viewController.contract

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.mvp.core.view.BindingView

interface ScreenPresenter : ViewHolderContract, BindingView {

    fun onStart() {}
    fun onResume() {}
    fun refresh() {}
    fun onPause() {}

    override fun attachView(view: View) {
        setView(view)
        onStart()
        refresh()
    }
}

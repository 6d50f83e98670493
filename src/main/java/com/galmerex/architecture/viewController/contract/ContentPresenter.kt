/*
 * Presenter that binds to a view: attachView stores it through setView first, so onLoad can
 * already read it.
 */
package com.galmerex.architecture.viewController.contract

import android.view.View
import com.galmerex.presentation.base.recycler.holder.ViewHolderContract
import com.galmerex.mvp.core.view.BindingView

interface ContentPresenter : ViewHolderContract, BindingView {

    override fun attachView(view: View) {
        setView(view)
        onLoad()
    }

    fun onLoad()
}

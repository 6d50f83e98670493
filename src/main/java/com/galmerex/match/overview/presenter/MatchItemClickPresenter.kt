/*
 * Makes a tap on the topLayoutCL view call onRefresh on the actions view model. setView must come
 * before onLoad, because the layout lookup is lazy and keeps its first result, even null. clear
 * only drops the view model, so the listener stays but then does nothing.
 */
package com.galmerex.match.overview.presenter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.match.detail.di.MatchHeaderViewModel

class MatchItemClickPresenter: ContentPresenter, BindingView {
    var viewModel: MatchHeaderViewModel.MatchHeaderActions? = null

    private val view = ViewHolder()
    private val topLayoutLazy = lazy {
        getView()?.findViewById<ConstraintLayout>(R.id.topLayoutCL)
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun clear() {
        viewModel = null
    }

    override fun onLoad() {
        getTopLayout()?.setOnClickListener {
            viewModel?.onRefresh()
        }
    }

    override fun setView(view: View) {
        this.view.setView(view)
    }

    override fun getView(): View? = view.getView()

    private fun getTopLayout(): ConstraintLayout? = topLayoutLazy.value
}

/*
 * Inflates the footer layout into a view stub when the presenter starts.
 */
package com.galmerex.licensefooter.view

import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.view.WrappedViewStub
import javax.inject.Inject

class FooterDecorator @Inject constructor() : ScreenPresenter, BindingView by ViewHolder() {
    /**
     * The stub is looked up once, on first use; if no view is bound yet, the null result stays
     * cached from then on.
     */
    val stub: WrappedViewStub? by lazy {
        view?.findViewById<WrappedViewStub>(R.id.licenseFooterStub)
    }

    override fun onStart() {
        super.onStart()
        stub?.apply {
            layoutResource = R.layout.mga_footer_layout
        }
        stub?.inflateStub()
    }
}

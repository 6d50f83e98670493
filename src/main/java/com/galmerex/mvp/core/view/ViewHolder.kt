package com.galmerex.mvp.core.view

import android.view.View

class ViewHolder : BindingView {

    /**
     * Null until setView is first called.
     */
    @JvmField
    var view: View? = null

    override fun setView(view: View) {
        this.view = view
    }

    override fun getView(): View? = view

}

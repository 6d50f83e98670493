package com.galmerex.mvp.core.view

import android.view.View

class ViewHolder : BindingView {

    /**
     * Null until bindView is first called.
     */
    override var view: View? = null

    override fun bindView(view: View) {
        this.view = view
    }

}

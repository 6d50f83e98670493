package com.galmerex.dialog.builder

import android.content.Context
import android.view.View
import com.galmerex.ui.dialog.BaseDialog

class InfoDialog : BaseDialog() {

    lateinit var config: InfoDialogConfig

    private var viewCache: HashMap<Int, View>? = null

    companion object {

        val TAG: String = InfoDialog::class.java.simpleName

        /**
         * The builder mutates a fresh default config before it is attached; config is not saved in
         * arguments, so it is not restored after process recreation (see onAttach).
         */
        fun create(build: InfoDialogConfig.() -> Unit): InfoDialog {
            val config = InfoDialogConfig()
            config.build()
            val dialog = InfoDialog()
            dialog.config = config
            return dialog
        }

    }

    /**
     * A dialog the framework rebuilds (rotation, process recreation) has no config, as its
     * callbacks can't be saved: it takes an empty one for its injection and closes.
     */
    override fun onAttach(context: Context) {
        val rebuilt = !::config.isInitialized
        if (rebuilt) config = InfoDialogConfig()
        super.onAttach(context)
        if (rebuilt) dismissAllowingStateLoss()
    }

    override fun releaseResources() {
        viewCache?.clear()
    }

    /**
     * Cached views are cleared after the view is destroyed so they are not held past the view's
     * lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}

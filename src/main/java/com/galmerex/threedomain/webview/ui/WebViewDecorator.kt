/*
 * Binds the view model's view state to the screen's views. A non-null result is posted to the web
 * view as a request body sent to its redirect address. The loading flag drives the progress bar,
 * and the resumed flag drives the loading text. onStart prepares the web view with scripts, DOM
 * storage and database storage enabled and a transparent background, before any result is posted.
 */
package com.galmerex.threedomain.webview.ui

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.keepActive
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.threedomain.webview.model.convertToBody
import com.galmerex.threedomain.webview.model.ThreeDomainViewModel
import com.galmerex.extensions.setVisibility
import javax.inject.Inject

class WebViewDecorator @Inject constructor(
    private val owner: LifecycleOwner,
    private val accessor: ThreeDomainViewModel.ViewState
) : ScreenPresenter, BindingView by ViewHolder() {

    override fun refresh() {
        super.refresh()
        accessor.result.observe(owner, Observer {
            if (it != null) {
                // Unlike the other lookups this one asserts non-null, so a result that arrives
                // while no container is bound throws instead of being skipped.
                val view: WebView = getViewById(ViewIds.webView)!!
                view.postUrl(it.redirect, it.convertToBody())
            }
        })
        accessor.completed.keepActive(owner)
        accessor.isLoading.observe(owner, Observer {
            val loaderPB = getViewById<ProgressBar>(ViewIds.loaderPB)
            loaderPB?.setVisibility(it, View.GONE, View.GONE)
        })
        accessor.isResumed.observe(owner, Observer {
            getViewById<TextView>(ViewIds.loadingTV)?.setVisibility(it, View.GONE, View.GONE)
            // The web view is hidden on every isResumed emission, whatever the value, while only
            // the loading text follows the flag.
            getViewById<WebView>(ViewIds.webView)?.setVisibility(false, View.GONE, View.GONE)
        })
    }

    override fun onStart() {
        super.onStart()
        // These settings are applied on each onStart, through separate lookups that each do
        // nothing when no container is bound.
        getViewById<WebView>(ViewIds.webView)?.settings?.javaScriptEnabled = true
        getViewById<WebView>(ViewIds.webView)?.settings?.domStorageEnabled = true
        getViewById<WebView>(ViewIds.webView)?.settings?.databaseEnabled = true
        getViewById<WebView>(ViewIds.webView)?.setBackgroundColor(Color.TRANSPARENT)
    }

    // Looks up a view inside the bound container; null while nothing is bound.
    private fun <T : View> getViewById(id: Int): T? = containerView?.findViewById(id)
}

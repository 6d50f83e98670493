/*
 * Connects web view callbacks to the view model's actions when content loads. URL changes and
 * finished pages are forwarded through a PageCallbackWebViewClient, and a plain WebChromeClient is
 * attached. The activity's safe-browsing setup is given a callback that submits.
 */
package com.galmerex.threedomain.webview.ui

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.webview.PageCallbackWebViewClient
import com.galmerex.threedomain.webview.model.ThreeDomainViewModel
import com.galmerex.extensions.enableSafeBrowsing
import javax.inject.Inject

class WebViewReactor @Inject constructor(
    private val events: ThreeDomainViewModel.Actions,
    private val activity: AppCompatActivity
) : ContentPresenter,
    BindingView by ViewHolder() {

    override fun onLoad() {
        getViewById<WebView>(ViewIds.webView)?.webViewClient = PageCallbackWebViewClient(
            { events.onUrlChanged(it) },
            { events.onPageFinished(it) }
        )
        getViewById<WebView>(ViewIds.webView)?.webChromeClient = WebChromeClient()
        // Both clients are set on the web view before this call, and submit is reached only
        // through the callback passed here.
        activity.enableSafeBrowsing { events.submit() }
    }

    // Looks up a view inside the bound container; null while nothing is bound.
    private fun <T : View> getViewById(id: Int): T? = containerView?.findViewById(id)

}

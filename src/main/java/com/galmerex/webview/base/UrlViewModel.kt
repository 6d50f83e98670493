/*
 * Holds a URL that must be set before the holder's lazy live value is first read. Changes made
 * after that read are not reflected.
 */
package com.galmerex.webview.base

import app.livedata.LiveValue

class UrlViewModel: BaseUrlViewModel() {

    lateinit var url: String

    inner class UrlHolder {
        val lazyValue by lazy { LiveValue(url) }
    }

    private val holder = UrlHolder()
}

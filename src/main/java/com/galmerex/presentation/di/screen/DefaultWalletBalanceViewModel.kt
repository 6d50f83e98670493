/*
 * Formats each observed wallet balance as a price and pushes the text to whatever listener the
 * editor holds. The title stream carries only the result of that call.
 */
package com.galmerex.presentation.di.screen

import app.livedata.ext.map
import com.galmerex.f.a.title.MessageListener
import com.galmerex.helpers.NumberFormatter

class DefaultWalletBalanceViewModel(
        private val repository: WalletBalanceRepository
): WalletBalanceViewModel() {

    inner class TitleAccessorImpl : TitleAccessor {
        override val title = repository.observeBalance().map { balance ->
            val formatted = NumberFormatter.formatPrice(balance)
            // The text goes out through the listener rather than the stream, and the stream emits
            // null while no listener has been added.
            editor.messageAdapter?.onText(formatted)
        }
    }
    override val accessor = TitleAccessorImpl()

    inner class TitleEditorImpl : TitleEditor {
        var messageAdapter: MessageListener? = null
            private set

        // A later call replaces the previous listener, and passing null clears it.
        override fun addListener(listener: MessageListener?) {
            messageAdapter = listener
        }
    }
    override val editor = TitleEditorImpl()
}

/*
 * Declares the wallet balance view model contract: a title accessor whose stream carries no text,
 * and an editor that registers a message listener.
 */
package com.galmerex.presentation.di.screen

import androidx.lifecycle.LiveData
import com.galmerex.f.a.title.MessageSource
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class WalletBalanceViewModel : ScreenViewModel() {

    interface TitleAccessor {
        val title: LiveData<Unit?>
    }

    interface TitleEditor : MessageSource

    abstract val accessor: TitleAccessor
    abstract val editor: TitleEditor
}

/*
 * Base for summary row view models. Each subclass supplies a Content of observable display fields
 * and an Actions object, and every instance also carries a message holder with a mutable text
 * stream.
 */
package com.galmerex.h.t.summary.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.h.t.summary.items.model.UiText

abstract class BaseViewModel : ScreenViewModel() {

    abstract val content: Content
    abstract val actions: Actions

    val messageHolder = Message()

    inner class Message {
        val text = MutableLiveData<String>()
    }

    interface Content {

        val isVisible: LiveData<Boolean>
        val iconRes: LiveData<Int?>
        val isEnabled: LiveData<Boolean>
        val subtitleRes: LiveData<Int?>
        val title: LiveData<UiText>
        val value: LiveData<UiText?>
    }

    interface Actions {

        /**
         * This default does nothing, so rows without an action need not override it.
         */
        fun run() { }
    }
}

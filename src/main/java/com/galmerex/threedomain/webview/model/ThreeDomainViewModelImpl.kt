/*
 * Drives the 3-D Secure web flow. submit publishes the challenge to result, and the URL callbacks
 * toggle loading and mark the return to TermUrl. completed watches the deposit transaction and
 * posts a ThreeDomainResult event for each status update. All LiveData writes use postValue, so
 * they may be called off the main thread.
 */
package com.galmerex.threedomain.webview.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.data.model.wallet.Transaction

class ThreeDomainViewModelImpl(
        private val repository: DepositTransactionRepository
) : ThreeDomainViewModel() {

    override val state = ViewStateImpl()
    override val actions = ActionsImpl()
    override val events = EventsImpl()
    /**
     * Must be set before submit, onUrlChanged or the first read of completed, or access throws.
     */
    override lateinit var data: ThreeDomainSecureData

    inner class ViewStateImpl : ViewState {
        override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
        override val isResumed: MutableLiveData<Boolean> = MutableLiveData()
        override val result = MutableLiveData<ThreeDomainSecureData>()

        // Created lazily, since data is only set after construction.
        override val completed: LiveData<Unit?> by lazy {
            map(repository.observeTransaction(data.transactionId)) {
                // COMPLETED and IN_REVIEW count as success, and ABORTED and CANCELLED as failure.
                // Any other status, or a missing transaction, posts null.
                events.resultEvents.postValue(when(it?.status) {

                    Transaction.Status.COMPLETED -> ThreeDomainResult(true, R.string.title_new_funds_added)
                    Transaction.Status.IN_REVIEW -> ThreeDomainResult(true, R.string.title_transaction_pending)
                    Transaction.Status.ABORTED -> ThreeDomainResult(false, R.string.error_deposit_failed)
                    Transaction.Status.CANCELLED -> ThreeDomainResult(false, R.string.error_deposit_cancelled)

                    else -> null
                })
            }
        }
    }

    inner class ActionsImpl : Actions {
        override fun onUrlChanged(url: String?) {
            // Before submit, result has no value, so this compares url with null. If redirect and
            // termUrl are equal, only the first branch runs.
            if (url == state.result.value?.redirect) {
                state.isLoading.postValue(true)
            } else if (url == data.termUrl) {
                state.isLoading.postValue(true)
                state.isResumed.postValue(true)
            }
        }

        override fun onPageFinished(url: String?) {
            if (state.result.value?.redirect == url) {
                state.isLoading.postValue(false)
            }
        }

        override fun submit() {
            state.result.postValue(data)
        }
    }

    inner class EventsImpl : Events {
        override val resultEvents = EventLiveData<ThreeDomainResult?>()
        override val completionEvents = EventLiveData<Unit?>()
    }

}

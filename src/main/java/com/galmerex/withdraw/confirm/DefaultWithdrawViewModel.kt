/*
 * Runs the withdraw-confirm screen. Posting true into resultChannel makes canWithdrawLive run a
 * repository check in a liveData coroutine and emit the Boolean. A check started by true passes
 * its result back to onCanWithdrawChanged, which then takes the success or error branch.
 * withdrawEnabled follows the repository's availability stream separately.
 */
package com.galmerex.withdraw.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.livedata.ext.switchMap
import app.livedata.single.EventLiveData
import com.galmerex.helpers.awaitValue

class DefaultWithdrawViewModel(
    private val repository: WithdrawInteractor

) : WithdrawViewModel() {

    private val viewActions = ViewActionsImpl()

    override val state = StateImpl()

    override val events = EventsImpl()

    override val actions: ViewActionsImpl get() = viewActions

    @Suppress("MemberVisibilityCanBePrivate")
    inner class ViewActionsImpl : WithdrawViewActions {

        // Unknown state triggers a new check that reports its result; a known one fires the matching event.
        fun onCanWithdrawChanged(canWithdraw: Boolean?) = when (canWithdraw) {
            null         -> state.resultChannel.postValue(true)
            true -> events.successEvents.clear()
            else -> events.errorEvents.clear()
        }

        override fun refreshWithdrawalState() {
            // Before any check has emitted, the value is null, so a new check starts; e.g. null
            // posts true, the check returns false, and the else branch runs.
            onCanWithdrawChanged(state.canWithdrawLive.value)
        }

        override fun onResume() {
            state.resultChannel.clear()
        }

        override fun onSubmitClicked() {
            events.confirmEvents.clear()
        }
    }

    inner class StateImpl : WithdrawState {

        val resultChannel = EventLiveData<Boolean?>()

        override val canWithdrawLive: LiveData<Boolean> by lazy<LiveData<Boolean>> {

            // Each value posted to resultChannel starts a fresh getWithdrawStatus run for that
            // value; the lazy delegate builds this chain on first access.
            resultChannel.switchMap {
                getWithdrawStatus(it)
            }
        }

        /**
         * Lazy, so the repository stream is requested once, on first access to withdrawEnabled.
         */
        private val withdrawStatusLive: LiveData<Boolean> by lazy {
            repository.observeWithdrawAvailability()
        }

        @Suppress("MemberVisibilityCanBePrivate")
        private val pendingStatus = MutableLiveData<Boolean>()

        override val withdrawEnabled: LiveData<Boolean> get() = withdrawStatusLive

        /**
         * Set by awaitValue around the repository call, so it can show progress.
         */
        override val withdrawStatus get() = pendingStatus

        private fun getWithdrawStatus(h: Boolean?): LiveData<Boolean> = liveData {

            val result = awaitValue(pendingStatus) {
                repository.canUserWithdraw()
            }
            // Only checks started with true call back, and only with a non-null result, so that
            // call takes the true or else branch rather than posting again.
            if (h == true && result != null) {
                viewActions.onCanWithdrawChanged(result)
            }
            emit(result)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    inner class EventsImpl : WithdrawEvents {

        override val errorEvents = EventLiveData<Unit>()

        override val successEvents = EventLiveData<Unit>()

        override val confirmEvents = EventLiveData<Unit>()
    }
}

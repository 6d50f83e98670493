/*
 * Reacts to connectivity-change broadcasts only when the computed online state differs from the
 * last one seen. It then posts that state to a LiveData, pushes it through the shared
 * NetworkStateEmitter and, when offline, opens NetworkLostActivity. Callers register it with the
 * filter returned by getIntentFilter.
 */
package com.galmerex.callback.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.galmerex.feature.networkLost.activity.NetworkLostActivity
import javax.inject.Inject

class NetworkStateReceiver @Inject constructor(
        private val connectivityManager: ConnectivityManager,
        private val networkStateEmitter: NetworkStateEmitter
) : BroadcastReceiver() {

    private var isConnected: Boolean? = null
    private val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    private val connectivityLiveData = MutableLiveData<Boolean>()

    private val isNetworkAvailable: Boolean
        get() {
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected
        }

    fun getIntentFilter(): IntentFilter {
        return intentFilter
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Stops repeated broadcasts for an unchanged state, so observers and the lost-network
        // screen fire only once per transition.
        if (!updateConnectionState()) return
        val connectionState = isNetworkAvailable
        connectivityLiveData.postValue(connectionState)
        networkStateEmitter.notifyObservers(connectionState)
        if (!connectionState && context != null) {
            val intent = Intent(context, NetworkLostActivity::class.java)
            // Reuses an existing NetworkLostActivity in the task and clears the activities above
            // it instead of stacking another copy.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    // Returns true only when the connection state differs from the last one seen.
    private fun updateConnectionState(): Boolean {
        val networkAvailable = isNetworkAvailable
        // isConnected starts null, so the first call always reports a change: null then false
        // stores false and returns true, and a second false returns false.
        return if (isConnected == networkAvailable) {
            false
        } else {
            isConnected = networkAvailable
            true
        }
    }
}

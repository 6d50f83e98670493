/*
 * Exposes the publisher id stream from the injected config source as the add-card screen's
 * configuration.
 */
package com.galmerex.addCreditCard.provider

import androidx.lifecycle.LiveData
import com.galmerex.config.ConfigLiveData
import javax.inject.Inject

class CreditCardConfig @Inject constructor(configProvider: ConfigLiveData) {

    private val provider : ConfigLiveData = configProvider

    fun getConfig(): LiveData<String> = provider.publisherId

}

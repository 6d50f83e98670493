/*
 * Receives AppsFlyer attribution callbacks. App-open attribution and both failure callbacks only
 * log to the "Appsflyer" tag, while conversion success also logs each entry and copies two fields
 * into the injected ConversionInfoBuilder.
 */
package com.galmerex.analytics.appsflyer

import timber.log.Timber
import com.appsflyer.AppsFlyerConversionListener

class AppsFlyerAttributionListener(
        private val storage: ConversionInfoBuilder
): AppsFlyerConversionListener {

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        attributionData.run {
            keys.forEach { key ->
                Timber.tag("Appsflyer").d("onAppOpenAttribution: %s%s", "attribute: $key = ", this[key])
            }
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        Timber.tag("Appsflyer").d("onAttributionFailure: error onAttributionFailure : $errorMessage")
    }

    override fun onConversionDataFail(errorMessage: String) {
        Timber.tag("Appsflyer").d("onConversionDataFail: error getting conversion data: $errorMessage")
    }

    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        conversionData.run {
            keys.forEach { key ->
                Timber.tag("Appsflyer").d("onConversionDataSuccess: %s%s", "attribute: $key = ", this[key])
            }

            // The safe cast gives null when the key is missing or its value is not a String, and
            // that null is passed on. As written, "campaign" goes to setSource and "referral" goes
            // to setCampaign.
            storage.setSource(conversionData["campaign"] as? String)
            storage.setCampaign(conversionData["referral"] as? String)
        }
    }
}
